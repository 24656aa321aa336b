package com.google.android.gms.common.internal;

import app.imaging.BitMatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

import java.util.Map;

/**
 * ZXing's MultiFormatWriter under the short name the barcode code uses: s() is encode. The code
 * builds it as e_2(10); the number picks the writer among the classes sharing this name, and 10 is
 * the only one used.
 */
public final class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    /** Encodes contents in format at the requested size (the writer may return another size). */
    @SuppressWarnings("unchecked")
    public final BitMatrix s(String contents, BarcodeFormat format, int width, int height, Map<?, ?> hints) throws WriterException {
        return new BitMatrix(new MultiFormatWriter().encode(contents, format, width, height, (Map<EncodeHintType, ?>) hints));
    }
}
