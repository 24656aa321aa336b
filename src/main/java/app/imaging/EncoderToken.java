/*
 * Builds a linked chain of per-character tokens whose size is the running byte count of an
 * encoding path. Each token charges its character's encoded length, plus three bytes whenever the
 * encoder index differs from the previous token's.
 */
package app.imaging;

import java.nio.charset.CharsetEncoder;

import app.imaging.f_2;

public final class EncoderToken {

    public final int encodingIndex;
    public final EncoderToken previous;
    public final int size;
    public final char character;

    public EncoderToken(char input, f_2 encoderSet, int indexEncoderSet, EncoderToken previousToken, int fnc1) {
        // The fnc1 character is stored as 1000 and costs one byte.
        character = input == fnc1 ? 1000 : input;
        int matchIndex = indexEncoderSet;
        previous = previousToken;
        int createdByteCount = 0;
        if (character == 1000) {
            createdByteCount = 1;
        } else {
            CharsetEncoder newEncoder = encoderSet.a[matchIndex];
            createdByteCount = ("" + input).getBytes(newEncoder.charset()).length;
        }
        // A first token compares against index 0, so starting in encoder 0 costs no switch; e.g. a
        // two-byte character in encoder 1 after a token in encoder 0 adds 2 + 3 = 5.
        if ((previousToken == null ? 0 : previousToken.encodingIndex) != matchIndex) {
            createdByteCount += 3;
        }
        this.encodingIndex = matchIndex;
        int previousSize = previousToken == null ? 0 : previousToken.size;
        size = previousSize + createdByteCount;
    }
}
