package imaging;

/**
 * ZXing's BitMatrix under the other name the code uses; app.imaging.BitMatrix does the work.
 */
public class BitMatrix extends app.imaging.BitMatrix {

    public BitMatrix(com.google.zxing.common.BitMatrix matrix) {
        super(matrix);
    }
}
