package enums;

import app.ui9.Constants;

/**
 * Ordinals of values numbered from 1, under the name the tile factory uses; app.ui9.Constants
 * holds the helper.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /** As {@link Constants#ordinal}: value 1 gives 0. */
    public static int ordinal(int value) {
        return Constants.ordinal(value);
    }
}
