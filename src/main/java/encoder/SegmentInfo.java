/*
 * Describes one segment in a chain of encoding segments and records the running bit total from the
 * first segment through this one. The constructor starts from the previous total and adds a header
 * when the segment starts the chain, changes mode or sets needsEci. It then adds the data bits for
 * its length in the current mode.
 */
package encoder;

import java.nio.charset.Charset;

import qrcode.EncodingMode;
import qrcode.SymbolVersion;

import qrinput.QrTextEncoder;

import textcodec.EncoderSet;

public final class SegmentInfo {
    public final EncodingMode mode;
    public final SegmentInfo previous;
    public final int start;
    public final int charCount;
    public final int length;
    public final int sizeInBits;

    public SegmentInfo(QrTextEncoder encoder, EncodingMode mode, int start, int charsetIndex, int length, SegmentInfo previous, SymbolVersion version) {
        this.mode = mode;
        this.start = start;
        // charCount holds a charset index: it takes the given index for byte mode or a first
        // segment, and otherwise inherits the previous segment's value.
        this.charCount = (mode != EncodingMode.BYTE && previous != null) ? previous.charCount : charsetIndex;
        this.length = length;
        this.previous = previous;
        int size = previous != null ? previous.sizeInBits : 0;
        // A new charset needs an ECI header before the segment
        boolean needsEci = mode == EncodingMode.BYTE && previous == null && this.charCount != 0
                || previous != null && this.charCount != previous.charCount;
        if (previous == null || mode != previous.mode || needsEci) {
            // The header is the mode's count-bit width for this version plus 4 bits.
            size += mode.getCountBits(version) + 4;
        }
        int ordinal = mode.ordinal();
        if (ordinal != 1) {
            if (ordinal == 2) {
                size += length != 1 ? 11 : 6;
            } else if (ordinal != 4) {
                if (ordinal == 6) {
                    size += 13;
                }
            } else {
                Charset charset = ((EncoderSet) encoder.encoderSet).encoders[charsetIndex].charset();
                size += ((String) encoder.content).substring(start, length + start).getBytes(charset).length * 8;
                if (needsEci) {
                    size += 12;
                }
            }
        } else {
            // Ordinal 1 costs 4, 7 or 10 bits for a length of 1, 2 or more. A first segment of
            // length 3 totals count bits + 4 + 10, and a following segment in the same mode with
            // length 2 adds only 7.
            size += length != 1 ? length == 2 ? 7 : 10 : 4;
        }
        this.sizeInBits = size;
    }
}
