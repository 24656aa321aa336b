package printer.config;

/**
 * Builds the fixed byte patterns of printer commands.
 */
public final class CommandBytes {

    /** The given bytes, in order, as a new array. */
    public static byte[] selector(byte... bytes) {
        return bytes.clone();
    }
}
