/*
 * Byte-mode segment: the string is encoded to bytes once by StringBytes.encode, and writeTo emits
 * each byte as 8 bits.
 */
package app.qrcode;

import app.qrmode.EncodeMode;
import app.text.StringBytes;
import io.ktor.utils.io.I_2;

public final class ByteSegment extends Segment {
    public final byte[] bytes;

    public ByteSegment(String data) {
        super(EncodeMode.DEFAULT, data);
        I_2.S(data, "data");
        bytes = StringBytes.encode(data);
    }

    @Override
    public final int getCharacterCount() {
        // Counts encoded bytes, not characters, so it may differ from data.length().
        return bytes.length;
    }

    @Override
    public final void writeTo(BitBuffer buffer) {
        byte[] dataBytes = bytes;
        for (byte b : dataBytes) {
            // Negative bytes are sign-extended to int, but only the low 8 bits are appended, so
            // each byte is written as its raw bit pattern.
            buffer.appendBits(b, 8);
        }
    }
}
