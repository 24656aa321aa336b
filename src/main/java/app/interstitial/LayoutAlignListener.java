/*
 * Global layout listener that keeps layer 1 of the overlay's layered drawable centered on a text
 * view. On each layout pass it makes that layer opaque and insets it into a square of side
 * Units.dpToPx(300) around the text view's visible center, measured within the content view.
 */
package app.interstitial;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import common.Units;

public final class LayoutAlignListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final OverlayView owner;
    public final TextView anchorView;

    public LayoutAlignListener(OverlayView owner, TextView anchorView) {
        this.owner = owner;
        this.anchorView = anchorView;
    }

    @Override
    public final void onGlobalLayout() {
        Rect visibleRect = new Rect();
        Point point1 = new Point();

        if (anchorView.getGlobalVisibleRect(visibleRect, point1)) {
            int centerX = visibleRect.centerX();
            int centerY = visibleRect.centerY();
            OverlayView owner = this.owner;
            Drawable drawable = owner.layers.getDrawable(1);
            // Alpha is set before the content view check, so the layer turns opaque even when its
            // insets cannot be updated.
            drawable.setAlpha(255);
            Rect offsetRect = new Rect();
            Point point2 = new Point();

            if (owner.contentView.getGlobalVisibleRect(offsetRect, point2)) {
                int offsetX = centerX - point2.x;
                int offsetY = centerY - point2.y;
                // Example: an anchor center of (500, 800), a content origin of (0, 100) and a side
                // of 600 give offsets (500, 700) and a half size of 300. The insets are then left
                // 200, top 400, right width minus 800 and bottom height minus 1000.
                int halfSize = Units.dpToPx(300.0f) / 2;
                int bottom = offsetRect.height() - (offsetY + halfSize);
                int right = offsetRect.width() - (offsetX + halfSize);
                owner.layers.setLayerInset(1, offsetX - halfSize, offsetY - halfSize, right, bottom);
            }
        }
    }
}
