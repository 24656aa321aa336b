package app.typeface;

import android.content.res.Resources;
import android.graphics.Typeface;
import androidx.collection.LruCache;

import app.ui7.ObjectHolder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The shared state of the code's copy of AndroidX core's TypefaceCompat: the implementation that
 * creates typefaces (the copy's base form, an ObjectHolder of kind 10), and the library's own
 * typeface cache and its key, reached by reflection (both private), so the copy fills the cache
 * the library reads.
 */
public final class TypefaceCompat {
    private TypefaceCompat() {
    }

    /** The implementation typefaces are created through. */
    public static final ObjectHolder impl = new ObjectHolder(10);

    /** The library's cache of typefaces made from resources (sTypefaceCache). */
    public static final LruCache<String, Typeface> typefaceCache = readCache();

    /** The library's cache key of a font resource (createResourceUid). */
    public static String createResourceUid(Resources resources, int id, String path, int cookie, int style) {
        try {
            Method method = androidx.core.graphics.TypefaceCompat.class.getDeclaredMethod("createResourceUid",
                    Resources.class, int.class, String.class, int.class, int.class);
            method.setAccessible(true);
            return (String) method.invoke(null, resources, id, path, cookie, style);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static LruCache<String, Typeface> readCache() {
        try {
            Field field = androidx.core.graphics.TypefaceCompat.class.getDeclaredField("sTypefaceCache");
            field.setAccessible(true);
            return (LruCache<String, Typeface>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
