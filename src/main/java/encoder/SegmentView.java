/*
 * Refers to a slice of the encoder's content text by offset and length, in one encoding mode and
 * charset index. byteLength gives the slice's encoded byte count in byte mode and its character
 * count in any other mode. toString renders the mode followed by the charset name for ECI, or by
 * the slice text otherwise.
 */
package encoder;

import qrcode.EncodingMode;

import qrinput.QrTextEncoder;

import segments.ViewStack;

import textcodec.EncoderSet;

public final class SegmentView {
    public final ViewStack input;
    public final EncodingMode mode;
    public final int offset;
    public final int length;
    public final int charsetIndex;

    public SegmentView(ViewStack input, EncodingMode mode, int offset, int charsetIndex, int length) {
        this.input = input;
        this.mode = mode;
        this.offset = offset;
        this.charsetIndex = charsetIndex;
        this.length = length;
    }

    /**
     * Example: a two-character slice whose characters each encode to two bytes in the chosen
     * charset gives 4 in byte mode but 2 in any other mode.
     */
    public final int byteLength() {
        EncodingMode byteMode = EncodingMode.BYTE;
        EncodingMode mode = this.mode;
        int length = this.length;
        if (mode == byteMode) {
            QrTextEncoder encoder = (QrTextEncoder) this.input.source;
            return ((String) encoder.content).substring(this.offset, length + this.offset).getBytes(((EncoderSet) encoder.encoderSet).encoders[this.charsetIndex].charset()).length;
        }
        return length;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        EncodingMode mode = this.mode;
        StringBuilder head = sb.append(mode).append('(');
        EncodingMode eciMode = EncodingMode.ECI;
        ViewStack viewStack = this.input;
        if (mode == eciMode) {
            return head.append(((EncoderSet) ((QrTextEncoder) viewStack.source).encoderSet).encoders[this.charsetIndex].charset().displayName()).append(')').toString();
        }
        // offset and length must lie within the content, or substring throws
        // StringIndexOutOfBoundsException.
        String text = ((String) ((QrTextEncoder) viewStack.source).content).substring(this.offset, this.length + this.offset);
        StringBuilder printable = new StringBuilder();
        // Characters outside printable ASCII are shown as dots
        for (int index = 0; index < text.length(); index++) {
            // Space (32) and tilde (126) are kept as they are; a tab (9) or 'é' (233) becomes '.'.
            boolean aboveSpace = text.charAt(index) >= ' ';
            char current = text.charAt(index);
            char shown = '.';
            if (aboveSpace && text.charAt(index) <= '~') {
                shown = current;
            }
            printable.append(shown);
        }
        return head.append(printable.toString()).append(')').toString();
    }
}
