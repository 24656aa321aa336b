package points;

import com.google.zxing.ResultPoint;

/** ZXing's ResultPoint under the name the barcode finder uses. */
public class SamplePoint extends ResultPoint {
    public SamplePoint(float x, float y) {
        super(x, y);
    }
}
