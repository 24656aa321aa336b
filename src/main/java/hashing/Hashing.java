package hashing;

/** The step of a data class's hashCode under the name the home screen's actions call: see HashCodes. */
public final class Hashing {
    private Hashing() {
    }

    /** (hash + value's hash code) * multiplier, as HashCodes.combine. */
    public static int combine(Object value, int hash, int multiplier) {
        return HashCodes.combine(value, hash, multiplier);
    }
}
