package hashmix;

/** A step of a data class's hashCode, under the name the QR code screen's actions call: see hashing.HashCodes.combine. */
public final class HashMix {
    private HashMix() {
    }

    /** (hash + the value's hash code, 0 for null) times multiplier. */
    public static int mix(Object value, int hash, int multiplier) {
        return hashing.HashCodes.combine(value, hash, multiplier);
    }
}
