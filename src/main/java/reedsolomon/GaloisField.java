package reedsolomon;

import com.google.zxing.common.reedsolomon.GenericGF;

/**
 * ZXing's GenericGF under the name the Aztec code uses: the fields for Aztec's mode message and
 * its 6, 8, 10 and 12 bit data words.
 */
public final class GaloisField {
    public static final GaloisField AZTEC_PARAM = new GaloisField(GenericGF.AZTEC_PARAM);
    public static final GaloisField AZTEC_DATA_6 = new GaloisField(GenericGF.AZTEC_DATA_6);
    public static final GaloisField AZTEC_DATA_8 = new GaloisField(GenericGF.AZTEC_DATA_8);
    public static final GaloisField AZTEC_DATA_10 = new GaloisField(GenericGF.AZTEC_DATA_10);
    public static final GaloisField AZTEC_DATA_12 = new GaloisField(GenericGF.AZTEC_DATA_12);

    public final GenericGF field;

    public GaloisField(GenericGF field) {
        this.field = field;
    }
}
