package util;

/**
 * The hash step of a Kotlin data class's hashCode under the name the code calls.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** Adds value's hash to the running hash, then multiplies by factor. */
    public static int mixHash(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
