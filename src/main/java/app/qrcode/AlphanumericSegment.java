/*
 * Encodes a QR alphanumeric-mode segment. writeTo packs characters two at a time into 11-bit
 * values and writes a trailing odd character in 6 bits, using alphanumericValue to map each
 * character to 0-44.
 */
package app.qrcode;

import app.qrmode.EncodeMode;
import io.ktor.utils.io.I_2;

public final class AlphanumericSegment extends Segment {
    public AlphanumericSegment(String data) {
        super(EncodeMode.UPPER_ALPHA_NUM, data);
        I_2.S(data, "data");
    }

    /**
     * Maps digits to 0-9, A-Z to 10-35, and space, $, %, *, +, -, ., / and : to 36-44. Lowercase
     * letters and any other character throw IllegalArgumentException. The digit test stops before
     * ':', so ':' reaches its own case.
     */
    public static int alphanumericValue(char c) {
        int value;
        if (c == ' '){
            value = 36;
        } else if ('0' <= c && c < ':')
            value = c - 48;
        else if ('A' <= c && c < '[')
            value = c - 55;
        else if (c == '$')
            value = 37;
        else if (c == '%')
            value = 38;
        else if (c == '*')
            value = 39;
        else if (c == '+')
            value = 40;
        else if (c == '-')
            value = 41;
        else if (c == '.')
            value = 42;
        else if (c == '/')
            value = 43;
        else if (c == ':')
            value = 44;
        else
            throw new IllegalArgumentException("Illegal character: " + c);
        return value;
    }

    @Override
    public final int getCharacterCount() {
        return data.length();
    }

    @Override
    public final void writeTo(BitBuffer buffer) {
        // Characters are checked only here, not in the constructor, so an illegal character fails
        // when the segment is written.
        String dataStr = data;
        int length = dataStr.length();

        int i = 0;
        while (i + 1 < length) {
            char a = dataStr.charAt(i);
            i++;
            char b = dataStr.charAt(i);
            // Base-45 pair: "AC" gives 10*45+12 = 462. The largest pair, 44*45+44 = 2024, still
            // fits in 11 bits.
            int combined = alphanumericValue(a) * 45 + alphanumericValue(b);
            buffer.appendBits(combined, 11);
            i++;
        }
        if (i < length) {
            char c = dataStr.charAt(i);
            int val = alphanumericValue(c);
            buffer.appendBits(val, 6);
        }
    }
}
