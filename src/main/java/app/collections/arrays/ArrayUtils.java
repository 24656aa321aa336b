package app.collections.arrays;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

/** Kotlin's array helpers under the name the type enhancement calls them by. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The array's non-null elements, in order. */
    public static ArrayList filterNotNull(final Object[] array) {
        return (ArrayList) ArraysKt.filterNotNull(array);
    }
}
