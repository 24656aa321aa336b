package androidx.lifecycle;

public final class m_2 {

    /**
     * Ordinals 2 to 4 map to the matching tear-down events; any other ordinal returns null.
     */
    public static o_2 a(p_2 state) {
        return switch (state.ordinal()) {
            case 2 -> o_2.ON_DESTROY;
            case 3 -> o_2.ON_STOP;
            case 4 -> o_2.ON_PAUSE;
            default -> null;
        };
    }

    public static o_2 b(p_2 state) {
        return switch (state.ordinal()) {
            case 1 -> o_2.ON_CREATE;
            case 2 -> o_2.ON_START;
            case 3 -> o_2.ON_RESUME;
            default -> null;
        };
    }

    /**
     * Same events as b, but shifted up by one ordinal; both return null outside their range.
     */
    public static o_2 c(p_2 state) {
        return switch (state.ordinal()) {
            case 2 -> o_2.ON_CREATE;
            case 3 -> o_2.ON_START;
            case 4 -> o_2.ON_RESUME;
            default -> null;
        };
    }

}
