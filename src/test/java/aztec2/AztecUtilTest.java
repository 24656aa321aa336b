package aztec2;

import static org.junit.Assert.assertEquals;

import app.imaging.BitBuffer;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;

import org.junit.Test;

/** Aztec's data words: check words ZXing's decoder can correct with, and bit stuffing. */
public class AztecUtilTest {

    private static int[] words(BitBuffer bits, int wordSize) {
        int[] words = new int[bits.size / wordSize];
        for (int i = 0; i < words.length; i++) {
            for (int k = 0; k < wordSize; k++) {
                words[i] = (words[i] << 1) | (bits.get(i * wordSize + k) ? 1 : 0);
            }
        }
        return words;
    }

    @Test
    public void checkWordsLetZxingRepairADamagedWord() throws Exception {
        BitBuffer data = new BitBuffer();
        int[] message = {5, 17, 42, 9, 33, 60};
        for (int word : message) {
            data.appendBits(word, 6);
        }
        // Six data words and six check words, padded at the front to 75 bits.
        BitBuffer encoded = AztecUtil.encodeData(75, 6, data);
        assertEquals(75, encoded.size);
        for (int i = 0; i < 3; i++) {
            assertEquals(false, encoded.get(i));
        }
        BitBuffer aligned = new BitBuffer();
        for (int i = 3; i < encoded.size; i++) {
            aligned.appendBits(encoded.get(i) ? 1 : 0, 1);
        }
        int[] words = words(aligned, 6);
        words[2] ^= 0x15;
        new ReedSolomonDecoder(GenericGF.AZTEC_DATA_6).decode(words, 6);
        for (int i = 0; i < message.length; i++) {
            assertEquals(message[i], words[i]);
        }
    }

    @Test
    public void stuffingBreaksUpWordsOfAllOnesOrAllZeros() {
        BitBuffer bits = new BitBuffer();
        bits.appendBits(0b000000, 6);
        bits.appendBits(0b111111, 6);
        // Five zeros then a set bit, and the sixth zero is read again; 0 and five ones pass as
        // they are; the last one is padded with ones past the end, so it gets its bit cleared.
        int[] words = words(AztecUtil.stuffBits(6, bits), 6);
        assertEquals(3, words.length);
        assertEquals(0b000001, words[0]);
        assertEquals(0b011111, words[1]);
        assertEquals(0b111110, words[2]);
    }
}
