package arrays;

import kotlin.collections.ArraysKt;

/**
 * Kotlin's Array.copyInto under this name, arguments in the order the callers give them:
 * source, destination offset, destination, start index, end index.
 */
public final class ArrayCopy {
    private ArrayCopy() {
    }

    /** Copies source[startIndex, endIndex) into destination from destinationOffset on. */
    public static Object[] copyInto(Object[] source, int destinationOffset, Object[] destination, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /**
     * copyInto with Kotlin's default-argument mask: bit 2 leaves the destination offset at 0,
     * bit 4 the start index at 0, bit 8 the end index at the source's length; the one offset
     * given stands for whichever of the first two is not defaulted.
     */
    public static Object[] copyIntoWithDefaults(Object[] source, Object[] destination, int offset, int endIndex, int mask) {
        int destinationOffset = (mask & 2) != 0 ? 0 : offset;
        int startIndex = (mask & 4) != 0 ? 0 : offset;
        int end = (mask & 8) != 0 ? source.length : endIndex;
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, end);
    }
}
