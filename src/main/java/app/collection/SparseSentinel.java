package app.collection;

import java.lang.reflect.Field;

/**
 * The marker AndroidX collection's LongSparseArray puts in a removed slot (LongSparseArrayKt's
 * private DELETED), read from the library so that slots marked here are the ones it compacts.
 */
public final class SparseSentinel {
    private SparseSentinel() {
    }

    public static final Object DELETED = read();

    private static Object read() {
        try {
            Field field = Class.forName("androidx.collection.LongSparseArrayKt").getDeclaredField("DELETED");
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
