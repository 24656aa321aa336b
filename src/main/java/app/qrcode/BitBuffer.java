/*
 * Growable bit sequence stored most significant bit first, eight bits per int of words. bitCount
 * is the number of bits written, and toString renders them as '0' and '1' characters.
 */
package app.qrcode;

import io.ktor.utils.io.I_2;

import java.util.Arrays;

public final class BitBuffer {
    public int[] words = new int[32];
    public int bitCount;

    /**
     * Writes the low length bits of value, highest first: appendBits(5, 4) appends 0101. Higher
     * bits of value are ignored.
     */
    public final void appendBits(int value, int length) {
        for (int i = 0; i < length; i++) {
            boolean bit = ((value >>> (length - i - 1)) & 1) == 1;
            appendBit(bit);
        }
    }

    public final void appendBit(boolean bit) {
        // Only the low 8 bits of each int are used, so capacity is words.length * 8. When that is
        // reached, the array grows by 32 ints (256 bits).
        if (bitCount == words.length * 8) {
            int[] newWords = Arrays.copyOf(words, words.length + 32);
            I_2.R(newWords, "copyOf(...)");
            words = newWords;
        }
        if (bit) {
            // New ints start at zero, so only 1 bits need writing; the first bit of each int is
            // its 0x80 position.
            words[bitCount / 8] |= 0x80 >>> (bitCount % 8);
        }
        bitCount += 1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bitCount; i++) {
            boolean bit = ((words[i / 8] >>> (7 - i % 8)) & 1) == 1;
            sb.append(bit ? '1' : '0');
        }
        String text = sb.toString();
        I_2.R(text, "toString(...)");
        return text;
    }
}
