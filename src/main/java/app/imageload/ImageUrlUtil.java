package app.imageload;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;

/** Lookups in the image loader's memory cache. */
public final class ImageUrlUtil {
    private ImageUrlUtil() {
    }

    /** The bitmap cached for url, or null when it is not cached (or was released). */
    public static Bitmap findCached(String url) {
        ImageLoader loader = ImageLoader.getInstance();
        synchronized (loader) {
            SoftReference reference = (SoftReference) ((LinkedHashMap) loader.bitmapCache.entries).get(url);
            return reference == null ? null : (Bitmap) reference.get();
        }
    }
}
