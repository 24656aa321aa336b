package app.barcode3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.encoding.EncodeException;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** PDF417 codewords for text, digits, bytes and ECIs. */
public class Pdf417CompactionTest {

    private static int[] codewords(StringBuilder buf) {
        return buf.chars().toArray();
    }

    @Test
    public void digitsAndBytesBecomeBase900Codewords() {
        EciCharSequence digits = new EciCharSequence();
        digits.text = "000213298174000";
        StringBuilder buf = new StringBuilder();
        // The digits get a leading 1 so their zeros survive, then go to base 900.
        Pdf417Compaction.encodeNumeric(digits, 0, digits.text.length(), buf);
        assertArrayEquals(new int[]{1, 624, 434, 632, 282, 200}, codewords(buf));

        buf.setLength(0);
        byte[] bytes = "PRINT1".getBytes(StandardCharsets.ISO_8859_1);
        // A whole group of six bytes latches with 924 and packs into five codewords.
        Pdf417Compaction.appendByteCompaction(bytes, 6, 0, buf);
        assertArrayEquals(new int[]{924, 134, 544, 458, 478, 281}, codewords(buf));
    }

    @Test
    public void eciNumbersTakeOneTwoOrNoCodewords() throws EncodeException {
        StringBuilder buf = new StringBuilder();
        Pdf417Compaction.appendEci(26, buf);
        Pdf417Compaction.appendEci(810899, buf);
        Pdf417Compaction.appendEci(811799, buf);
        assertArrayEquals(new int[]{927, 26, 926, 899, 899, 925, 899}, codewords(buf));
        assertThrows(EncodeException.class, () -> Pdf417Compaction.appendEci(811800, new StringBuilder()));
    }

    @Test
    public void textLatchesToMixedForADigitAndShiftsForPunctuation() throws EncodeException {
        EciCharSequence text = new EciCharSequence();
        text.text = "A1!";
        StringBuilder buf = new StringBuilder();
        // A, latch to mixed (28), 1, shift to punctuation (29), ! (10), padded with 29: two values a codeword.
        assertEquals(2, Pdf417Compaction.encodeText(0, 3, 0, text, buf));
        assertArrayEquals(new int[]{28, 59, 329}, codewords(buf));
    }
}
