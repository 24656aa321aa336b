package app.collections;

import kotlin.collections.CollectionsKt;

/** Kotlin's iterable helpers under the name the type enhancement calls them by. */
public final class IterableUtils {
    private IterableUtils() {
    }

    /** The size of a collection, or defaultSize for an iterable of unknown size. */
    public static int sizeOrDefault(final Iterable<?> iterable, final int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
