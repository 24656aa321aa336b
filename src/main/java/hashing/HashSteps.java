package hashing;

/** A step of a data class's hashCode, under the name the QR code screen's actions call: see HashCodes.combine. */
public final class HashSteps {
    private HashSteps() {
    }

    /** (hash + the value's hash code, 0 for null) times multiplier. */
    public static int step(Object value, int hash, int multiplier) {
        return HashCodes.combine(value, hash, multiplier);
    }
}
