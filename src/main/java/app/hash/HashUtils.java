package app.hash;

/**
 * String hashing for ids that are sent instead of the value itself.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** A 64-bit polynomial hash of s's characters (h = 31 * h + c, as String.hashCode in a long). */
    public static long hash(String s) {
        long h = 0L;
        for (int i = 0; i < s.length(); i++) {
            h = 31L * h + s.charAt(i);
        }
        return h;
    }
}
