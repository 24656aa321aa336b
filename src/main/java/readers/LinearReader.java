package readers;

import com.google.zxing.oned.OneDReader;

/** ZXing's one-dimensional barcode reader base, under the name the barcode finder extends. */
public abstract class LinearReader extends OneDReader {
}
