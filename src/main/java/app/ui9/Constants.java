package app.ui9;

/**
 * Helpers for states kept as ints numbered from 1.
 */
public final class Constants {
    private Constants() {
    }

    /** The 0-based position of a state numbered from 1: BackgroundTask's running state 2 gives 1. */
    public static int ordinal(int state) {
        return state - 1;
    }
}
