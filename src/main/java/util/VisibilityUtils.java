package util;

import app.ui9.Constants;

/**
 * Ordinals of values numbered from 1, under the name the alert check uses; app.ui9.Constants holds
 * the helper.
 */
public final class VisibilityUtils {
    private VisibilityUtils() {
    }

    /** As {@link Constants#ordinal}: value 1 gives 0. */
    public static int toInt(int value) {
        return Constants.ordinal(value);
    }
}
