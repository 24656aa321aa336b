package app.util;

import kotlin.collections.CollectionsKt;

/** Kotlin collection helpers under the name the measure policies call them by. */
public final class ListUtils {
    private ListUtils() {
    }

    /** The size of a collection, or defaultSize for an iterable of unknown size. */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
