package app.enums;

import app.ui9.Constants;

/**
 * Helpers for enum values kept as ints numbered from 1.
 */
public final class EnumUtil {
    private EnumUtil() {
    }

    /** As {@link Constants#ordinal}: value 1 gives 0. */
    public static int ordinal(int value) {
        return Constants.ordinal(value);
    }

    /** The values of an enum of count values, in order: 3 gives {1, 2, 3}. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
