package app.containers;

/**
 * AndroidX collection's container helpers under the name the pointer code gives them.
 */
public final class ContainerHelpers {
    private ContainerHelpers() {
    }

    /** The index of value among the first size sorted keys, or the insertion point's -(index + 1). */
    public static int binarySearch(long[] keys, int size, long value) {
        return androidx.collection.internal.ContainerHelpersKt.binarySearch(keys, size, value);
    }
}
