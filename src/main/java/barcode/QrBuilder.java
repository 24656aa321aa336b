/*
 * Encodes magicName as a QR code with ZXing at error correction level L and turns each module row
 * into a run-length pattern for QrBuilderBase's drawing fields. segment gets the row count, long1d
 * one pattern per row and long2d a height of 1 for each row. An encoding failure is rethrown as
 * QrException with ZXing's message.
 */
package barcode;

import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;

/**
 * A QR code (ZXing's encoder, error correction level L), one pattern row per module row.
 */
public final class QrBuilder extends QrBuilderBase {

    @Override
    public final void prepare() {
        ByteMatrix matrix;
        try {
            matrix = Encoder.encode(magicName, ErrorCorrectionLevel.L).getMatrix();
        } catch (WriterException e) {
            throw new QrException(e.getMessage());
        }
        int size = matrix.getWidth();
        segment = matrix.getHeight();
        long1d = new String[segment];
        long2d = new int[segment];
        for (int y = 0; y < segment; y++) {
            StringBuilder pattern = new StringBuilder();
            // Each pattern starts with a bar, so a row opening on a light module begins with a
            // zero-width bar; for example, dark, dark, light gives "21".
            boolean bar = true;
            int run = 0;
            for (int x = 0; x < size; x++) {
                if ((matrix.get(x, y) == 1) == bar) {
                    run++;
                } else {
                    pattern.append((char) ('0' + run));
                    bar = !bar;
                    run = 1;
                }
            }
            // The loop only writes a run when the colour changes, so the row's last run is written
            // here.
            pattern.append((char) ('0' + run));
            long1d[y] = pattern.toString();
            long2d[y] = 1;
        }
    }
}
