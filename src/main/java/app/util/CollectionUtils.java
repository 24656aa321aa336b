package app.util;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin collection helpers under the name the measure policies call them by. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A copy of the iterable as a read-only list. */
    public static List toList(Iterable<?> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
