// Stand-in for AppBrain's highlight overlay (ad service UI, not rebuilt): a layer list over a
// content view; nothing in the app opens it, so open and close only show and hide the content.
package app.interstitial;

import android.graphics.drawable.LayerDrawable;
import android.view.View;

public final class OverlayView {
    /** The overlay's layers; layer 1 is the highlight circle. */
    public final LayerDrawable layers;
    public final View contentView;

    public OverlayView(LayerDrawable layers, View contentView) {
        this.layers = layers;
        this.contentView = contentView;
    }

    public void open() {
        contentView.setVisibility(View.VISIBLE);
    }

    public static void close(OverlayView overlay) {
        overlay.contentView.setVisibility(View.GONE);
    }
}
