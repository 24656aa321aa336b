package app.imaging;

import com.google.zxing.common.BitArray;

/**
 * ZXing's BitArray as the code reads it: size as a field, get and appendBits. Each call is handed
 * on to the ZXing array it holds.
 */
public final class BitBuffer {
    public final BitArray array = new BitArray();
    /** The number of bits appended so far. */
    public int size;

    /** Whether bit i is set. */
    public final boolean get(int i) {
        return array.get(i);
    }

    /** Appends the low numBits bits of value, highest first. */
    public final void appendBits(int value, int numBits) {
        array.appendBits(value, numBits);
        size = array.getSize();
    }
}
