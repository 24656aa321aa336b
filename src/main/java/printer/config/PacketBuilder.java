package printer.config;

/**
 * Frames one command for the printer: 0x51 0x78, the command byte, 0, the data length (two bytes,
 * low first), the data, a CRC-8 of the data and 0xFF; 8 bytes around the data.
 */
public final class PacketBuilder {
    static final String HEX_DIGITS = "0123456789ABCDEF";

    private PacketBuilder() {
    }

    /** The packet that carries command with data. */
    public static byte[] build(byte command, byte... data) {
        byte[] packet = new byte[data.length + 8];
        packet[0] = 0x51;
        packet[1] = 0x78;
        packet[2] = command;
        packet[3] = 0;
        packet[4] = (byte) data.length;
        packet[5] = (byte) (data.length >> 8);
        System.arraycopy(data, 0, packet, 6, data.length);
        packet[6 + data.length] = crc8(data);
        packet[7 + data.length] = (byte) 0xFF;
        return packet;
    }

    /** CRC-8 with polynomial 0x07 and start value 0. */
    static byte crc8(byte[] data) {
        int crc = 0;
        for (byte value : data) {
            crc ^= value & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? (crc << 1) ^ 0x07 : crc << 1;
                crc &= 0xFF;
            }
        }
        return (byte) crc;
    }

    /** The value of an upper-case hex digit; -1 for any other char. */
    public static int hexValue(char digit) {
        return HEX_DIGITS.indexOf(digit);
    }
}
