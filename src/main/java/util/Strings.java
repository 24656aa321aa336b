package util;

/**
 * String joining for messages built piece by piece.
 */
public final class Strings {
    private Strings() {
    }

    /** a followed by b, as a.concat(b). */
    public static String concat(String a, String b) {
        return a.concat(b);
    }
}
