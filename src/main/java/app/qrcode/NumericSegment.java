/*
 * Numeric-mode segment: writeTo splits the digit string into groups of three, each written as a
 * 10-bit number. A leftover pair is written in 7 bits and a single leftover digit in 4.
 */
package app.qrcode;

import app.qrmode.EncodeMode;
import io.ktor.utils.io.I_2;

public final class NumericSegment extends Segment {
    public NumericSegment(String data) {
        super(EncodeMode.NUMBERS, data);
        I_2.S(data, "data");
    }

    @Override
    public final int getCharacterCount() {
        return data.length();
    }

    @Override
    public final void writeTo(BitBuffer buffer) {
        String dataStr = data;
        int length = dataStr.length();
        int i = 0;
        // Example: "12345" writes 123 in 10 bits, then 45 in 7 bits. The largest values 999, 99
        // and 9 fit in 10, 7 and 4 bits.
        while (i + 2 < length) {
            String substr = dataStr.substring(i, i + 3);
            I_2.R(substr, "substring(...)");
            // Non-digit text makes Integer.parseInt throw NumberFormatException here; the
            // constructor does not check it.
            buffer.appendBits(Integer.parseInt(substr), 10);
            i += 3;
        }
        if (i < length) {
            int remaining = length - i;
            String substr;
            int bits;
            if (remaining == 1) {
                substr = dataStr.substring(i, i + 1);
                I_2.R(substr, "substring(...)");
                bits = Integer.parseInt(substr);
                buffer.appendBits(bits, 4);
            } else if (remaining == 2) {
                substr = dataStr.substring(i, i + 2);
                I_2.R(substr, "substring(...)");
                bits = Integer.parseInt(substr);
                buffer.appendBits(bits, 7);
            }
        }
    }
}
