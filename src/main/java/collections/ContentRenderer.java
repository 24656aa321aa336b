package collections;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection helpers under the name the code calls them by; each hands on to the
 * standard library's own.
 */
public final class ContentRenderer {
    private ContentRenderer() {
    }

    /** The size of iterable when it is a collection, else defaultSize (collectionSizeOrDefault). */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
