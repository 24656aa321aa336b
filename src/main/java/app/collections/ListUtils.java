package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list helpers under the name the type enhancement calls them by. */
public final class ListUtils {
    private ListUtils() {
    }

    /** A copy of the iterable as a read-only list. */
    public static List toList(final Iterable<?> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** The one element of the list; throws when it has none or more than one. */
    public static Object single(final List<?> list) {
        return CollectionsKt.single(list);
    }
}
