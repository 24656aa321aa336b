package app.image;

import android.graphics.Bitmap;

/**
 * Options of a picture-to-bitmap conversion: the bitmap config to draw into where the picture is
 * drawn by hand (below API 28).
 */
public final class BitmapOptions {
    public final Bitmap.Config config;

    public BitmapOptions(Bitmap.Config config) {
        this.config = config;
    }
}
