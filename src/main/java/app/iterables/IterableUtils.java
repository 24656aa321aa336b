package app.iterables;

import java.util.Collection;

/**
 * Kotlin's collection helpers, as the code calls them.
 */
public final class IterableUtils {
    private IterableUtils() {
    }

    /** Whether the iterable has at least one element (Kotlin's isNotEmpty / any()). */
    public static boolean isNotEmpty(Iterable items) {
        return items instanceof Collection ? !((Collection) items).isEmpty() : items.iterator().hasNext();
    }
}
