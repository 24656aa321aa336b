package printer.config;

import java.util.Arrays;

/**
 * Builds the fixed byte patterns of printer commands.
 */
public final class CommandBytes {

    /** The packet of the command bytes[0] with the bytes after it as data (see PacketBuilder). */
    public static byte[] selector(byte... bytes) {
        return PacketBuilder.build(bytes[0], Arrays.copyOfRange(bytes, 1, bytes.length));
    }
}
