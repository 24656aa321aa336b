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

    /**
     * The ad SDK's experiment names of table kind, one sample slot each (TaskRunner's kind 26). The
     * SDK's tables are ad-service data, not rebuilt: eight empty slots, so no sample is drawn.
     */
    public static String[] entries(int kind) {
        return new String[8];
    }
}
