/*
 * Drag-helper callback that lets the user drag a BottomSheetBehavior's sheet vertically and picks
 * the state it settles into on release. tryCaptureView accepts only the behavior's own sheet view,
 * and refuses while a drag is under way, a scrolling child is touched, or an expanded sheet's
 * nested child can still scroll toward its top. Moves are kept vertical, forwarded to
 * dispatchOnSlide, and on release a target state chosen from velocity and position is handed to
 * startSettling.
 */
package ui.sheet;

import app.ui.compose3.BrandIcons;
import widget.ButtonUi;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

public final class SheetDragCallback extends ButtonUi {
    public final BottomSheetBehavior sheet;

    @Override
    public int getViewVerticalDragRange() {
        // Hideable sheets may travel down to parentHeight; otherwise the lowest reachable offset
        // is collapsedOffset.
        return sheet.hideable ? sheet.parentHeight : sheet.collapsedOffset;
    }

    @Override
    public void onViewDragStateChanged(int state) {
        // Only the dragging state is forwarded, and only when the sheet is draggable; every other
        // drag-helper state is ignored here.
        if (state == BottomSheetBehavior.STATE_DRAGGING && sheet.draggable) {
            sheet.setStateInternal(BottomSheetBehavior.STATE_DRAGGING);
        }
    }

    @Override
    public void onViewPositionChanged(View view, int newLeft, int newTop) {
        sheet.dispatchOnSlide(newTop);
    }

    @Override
    public void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
        int targetState;
        if (yVelocity < 0.0f) { // Moving up
            // Upward release: fit-to-contents sheets expand; otherwise a sheet at or above the
            // half-expanded offset expands and a lower one stops at half-expanded.
            if (sheet.fitToContents) {
                targetState = BottomSheetBehavior.STATE_EXPANDED;
            } else {
                int currentTop = releasedChild.getTop();
                System.currentTimeMillis();
                if (currentTop <= sheet.halfExpandedOffset) {
                    targetState = BottomSheetBehavior.STATE_EXPANDED;
                } else {
                    targetState = BottomSheetBehavior.STATE_HALF_EXPANDED;
                }
            }
        } else if (sheet.hideable && sheet.shouldHide(releasedChild, yVelocity)) {
            // Downward or zero velocity on a sheet allowed to hide: a mostly vertical release
            // faster than significantVelocityThreshold hides it outright.
            if (Math.abs(xVelocity) < Math.abs(yVelocity) && yVelocity > sheet.significantVelocityThreshold) {
                targetState = BottomSheetBehavior.STATE_HIDDEN;
            } else {
              int currentTop = releasedChild.getTop();
                // Otherwise position decides: with expanded offset 0 and parentHeight 1000 the
                // midpoint is 500, so top 450 stays open and top 600 hides.
                if (currentTop <= (sheet.getExpandedOffset() + sheet.parentHeight) / 2) {
                // Between the open states, fit-to-contents always expands; otherwise the nearer of
                // the expanded and half-expanded offsets wins, with ties going to half-expanded.
                if (sheet.fitToContents
                        || Math.abs(releasedChild.getTop() - sheet.getExpandedOffset())
                                < Math.abs(releasedChild.getTop() - sheet.halfExpandedOffset)) {
                    targetState = BottomSheetBehavior.STATE_EXPANDED;
                } else {
                    targetState = BottomSheetBehavior.STATE_HALF_EXPANDED;
                }
            } else {
                targetState = BottomSheetBehavior.STATE_HIDDEN;
            }
            }
        } else if (yVelocity == 0.0f || Math.abs(xVelocity) > Math.abs(yVelocity)) {
             // No vertical velocity, or a mostly sideways release, settles by distance to a
             // resting offset.
             int currentTop = releasedChild.getTop();
            if (sheet.fitToContents) {
                // E.g. top 300, fitToContentsOffset 100 and collapsedOffset 600 give distances 200
                // and 300, so the sheet expands; ties collapse.
                final int collapsedDistance = Math.abs(currentTop - sheet.fitToContentsOffset);
                final int hiddenDistance = Math.abs(currentTop - sheet.collapsedOffset);
                if (collapsedDistance < hiddenDistance) {
                    targetState = BottomSheetBehavior.STATE_EXPANDED;
                } else {
                    targetState = BottomSheetBehavior.STATE_COLLAPSED;
                }
            } else {
                int targetStateLocal;
                int expandedPos = sheet.halfExpandedOffset;
                if (currentTop < expandedPos) {
                    // Here the raw top, its distance from 0, is compared with its distance to
                    // collapsedOffset; e.g. top 200 and collapsedOffset 800 give 200 < 600, so it
                    // expands.
                    if (currentTop < Math.abs(currentTop - sheet.collapsedOffset)) {
                        targetStateLocal = BottomSheetBehavior.STATE_EXPANDED;
                    } else {
                        targetStateLocal = BottomSheetBehavior.STATE_HALF_EXPANDED;
                    }
                } else {
                    // At or below half-expanded the nearer of half-expanded and collapsed wins,
                    // with ties collapsing.
                    if (Math.abs(currentTop - expandedPos) < Math.abs(currentTop - sheet.collapsedOffset)) {
                        targetStateLocal = BottomSheetBehavior.STATE_HALF_EXPANDED;
                    } else {
                        targetStateLocal = BottomSheetBehavior.STATE_COLLAPSED;
                    }
                }
                targetState = targetStateLocal;
            }
        } else if (sheet.fitToContents) {
            // Remaining case is a downward release that cannot hide, which collapses a
            // fit-to-contents sheet.
            targetState = BottomSheetBehavior.STATE_COLLAPSED;
        } else {
             int currentTop = releasedChild.getTop();
            // Otherwise the nearer of the half-expanded and collapsed offsets wins, with ties
            // collapsing.
            if (Math.abs(currentTop - sheet.halfExpandedOffset) < Math.abs(currentTop - sheet.collapsedOffset)) {
                targetState = BottomSheetBehavior.STATE_HALF_EXPANDED;
            } else {
                targetState = BottomSheetBehavior.STATE_COLLAPSED;
            }
        }
        sheet.startSettling(releasedChild, targetState, true);
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        int touchingScrollingChild;
        // An ongoing drag or a touch on a scrolling child blocks any new capture.
        if (sheet.state == BottomSheetBehavior.STATE_DRAGGING
                || sheet.touchingScrollingChild) {
            return false;
        }
        // When expanded and the pointer is the active one, a nested child that can still scroll
        // toward its top keeps the gesture.
        if (sheet.state == BottomSheetBehavior.STATE_EXPANDED
                && sheet.activePointerId == pointerId) {
            Reference scrollingChildRef = sheet.nestedScrollingChildRef;
            View scrollingChild = scrollingChildRef != null ? (View) scrollingChildRef.get() : null;
            if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                return false;
            }
        }
        System.currentTimeMillis();
        // Only the view held in viewRef is captured; a null or cleared reference refuses every
        // view.
        if (sheet.viewRef == null || sheet.viewRef.get() != child) {
            touchingScrollingChild = 0;
        } else {
            touchingScrollingChild = 1;
        }
        if (touchingScrollingChild != 0) {
             return true;
        }
        return false;
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left) {
        // Returning the current left keeps the sheet from moving sideways.
        return child.getLeft();
    }

    @Override
    public int clampViewPositionVertical(View child, int top) {
        int expandedOffset = sheet.getExpandedOffset();
        int hiddenOffset = getViewVerticalDragRange();
        // Passes the proposed top, the expanded offset and the drag-range bound to
        // BrandIcons.clamp.
        return BrandIcons.clamp(top, expandedOffset, hiddenOffset);
    }

    public SheetDragCallback(BottomSheetBehavior bottomSheetBehavior) {
        this.sheet = bottomSheetBehavior;
    }
}
