/*
 * Base for QR segments: holds the encoding mode and source text, while subclasses define the
 * character count and how the data is written into a BitBuffer.
 */
package app.qrcode;

import app.qrmode.EncodeMode;
import io.ktor.utils.io.I_2;

public abstract class Segment {

    public final EncodeMode mode;
    public final String data;

    public Segment(EncodeMode mode, String data) {
        I_2.S(data, "data");
        this.mode = mode;
        this.data = data;
    }

    public abstract void writeTo(BitBuffer buffer);

    public abstract int getCharacterCount();
}
