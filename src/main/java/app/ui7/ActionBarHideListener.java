package app.ui7;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import app.viewutil.ViewCompat;
import app.viewutil.ViewCompatHelper;

import graphics.AnimationListener;
import support.ui.ActionMode;

import java.util.WeakHashMap;

/**
 * Animation end handler for ActionBarController. Kind 0 completes a hide. Any other kind only
 * clears the animator and requests layout.
 */
public final class ActionBarHideListener extends AnimationListener {
    public final int kind;
    public final ActionBarController owner;

    public ActionBarHideListener(ActionBarController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd() {
        switch (this.kind) {
            case 0:
                // Translations left by the animation are reset to 0, but only when a top view
                // exists.
                if (this.owner.hasTopView) {
                    View topView = this.owner.topView;
                    if (topView != null) {
                        topView.setTranslationY(0.0f);
                        this.owner.container.setTranslationY(0.0f);
                    }
                }
                // 8 is View.GONE.
                this.owner.container.setVisibility(8);
                this.owner.container.setTransitioning(false);
                this.owner.currentAnimator = null;
                ActionMode actionMode = this.owner.actionMode;
                if (actionMode != null) {
                    // The action mode is finished with its stored callback, then both are cleared
                    // so a later end does not finish it again.
                    actionMode.finish(this.owner.actionModeCallback);
                    this.owner.actionModeCallback = null;
                    this.owner.actionMode = null;
                }
                ActionBarOverlayLayout overlayLayout = this.owner.overlay;
                if (overlayLayout != null) {
                    WeakHashMap sTags = ViewCompat.sTags;
                    // Insets are requested again after the container becomes gone.
                    ViewCompatHelper.requestApplyInsets(overlayLayout);
                    return;
                }
                return;
            default:
                this.owner.currentAnimator = null;
                this.owner.container.requestLayout();
                return;
        }
    }
}
