/*
 * Bitmap LRU cache whose size unit is kibibytes.
 */
package pdf.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

import io.ktor.utils.io.I_2;

public final class BitmapLruCache extends LruCache {

    public BitmapLruCache(int i) {
        super(i);
    }

    @Override
    public final int sizeOf(Object key, Object value) {
        Bitmap bitmap = (Bitmap) value;
        I_2.S(bitmap, "value");
        // Integer division: a 4,000,000-byte bitmap counts as 3906, and one under 1024 bytes
        // counts as 0.
        return bitmap.getByteCount() / 1024;
    }
}
