package hashing;

/** The step of a data class's hashCode, as the hand-written hashCodes call it. */
public final class HashCodes {
    private HashCodes() {
    }

    /** (hash + value's hash code, 0 for null) * multiplier. */
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
