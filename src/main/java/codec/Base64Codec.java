package codec;

import app.codec.Base64Tables;

/**
 * Base64 text (standard alphabet, '=' padding) back to its bytes, through the app's Base64 tables.
 */
public final class Base64Codec {

    private Base64Codec() {
    }

    /** The bytes text encodes: four characters give three bytes, "TWFu" gives "Man". */
    public static byte[] decode(String text) {
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == '=') {
            end--;
        }
        byte[] bytes = new byte[end * 6 / 8];
        int buffer = 0;
        int bits = 0;
        int count = 0;
        for (int i = 0; i < end; i++) {
            char c = text.charAt(i);
            int value = c < 128 ? Base64Tables.DECODE_TABLE[c] : -1;
            if (value < 0) {
                throw new IllegalArgumentException("Invalid Base64 character: " + c);
            }
            buffer = (buffer << 6) | value;
            bits += 6;
            if (bits >= 8) {
                bits -= 8;
                bytes[count++] = (byte) (buffer >> bits);
            }
        }
        return bytes;
    }
}
