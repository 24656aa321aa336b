package codec;

import app.codec.Base64Tables;

/**
 * Bytes to Base64 text (standard alphabet, '=' padding) through the app's Base64 tables: the form
 * in which a scanned device's record is kept and read back by {@link Base64Codec}.
 */
public final class ByteEncoder {

    private ByteEncoder() {
    }

    /** The Base64 text of bytes: three bytes give four characters, "Man" gives "TWFu". */
    public static String encode(byte[] bytes) {
        char[] alphabet = Base64Tables.ALPHABET;
        StringBuilder sb = new StringBuilder((bytes.length + 2) / 3 * 4);
        for (int i = 0; i < bytes.length; i += 3) {
            int n = Math.min(3, bytes.length - i);
            int block = (bytes[i] & 0xff) << 16;
            if (n > 1) {
                block |= (bytes[i + 1] & 0xff) << 8;
            }
            if (n > 2) {
                block |= bytes[i + 2] & 0xff;
            }
            sb.append(alphabet[(block >> 18) & 63]);
            sb.append(alphabet[(block >> 12) & 63]);
            sb.append(n > 1 ? alphabet[(block >> 6) & 63] : '=');
            sb.append(n > 2 ? alphabet[block & 63] : '=');
        }
        return sb.toString();
    }
}
