package app.text;

/**
 * String building helpers for log lines.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** prefix followed by value, as "Scheduling refresh for 1700000000000". */
    public static String concat(String prefix, long value) {
        return prefix + value;
    }
}
