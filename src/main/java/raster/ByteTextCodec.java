package raster;

import java.io.ByteArrayOutputStream;

/**
 * Bytes written as hexadecimal text, as the profiles keep their command bytes ("1B 40") and as
 * the label languages take their graphics.
 */
public final class ByteTextCodec {

    /** The bytes of hexadecimal text; spaces, commas and line breaks between them are skipped. */
    public static byte[] toBytes(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (text == null) return out.toByteArray();
        int high = -1;
        for (int i = 0; i < text.length(); i++) {
            int digit = Character.digit(text.charAt(i), 16);
            if (digit < 0) continue;
            if (high < 0) {
                high = digit;
            } else {
                out.write(high * 16 + digit);
                high = -1;
            }
        }
        return out.toByteArray();
    }

    /** The first length bytes as upper-case hexadecimal text with no separators. */
    public static String toText(byte[] data, int length) {
        StringBuilder text = new StringBuilder(length * 2);
        for (int i = 0; i < length; i++) {
            text.append(Character.toUpperCase(Character.forDigit((data[i] >> 4) & 0xF, 16)));
            text.append(Character.toUpperCase(Character.forDigit(data[i] & 0xF, 16)));
        }
        return text.toString();
    }
}
