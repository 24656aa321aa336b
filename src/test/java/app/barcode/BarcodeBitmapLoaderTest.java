/*
 * Renders text through BarcodeBitmapLoader and decodes the bitmap with ZXing, checking that the
 * code holds the same text. render invokes the loader's block directly on GlobalScope and captures
 * whatever bitmap it passes to its callback. binary turns a bitmap's ARGB pixels into the
 * luminance form that ZXing's readers take. When the loader hands nothing on, render returns null,
 * and the EAN-13 case relies on that.
 */
package app.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.datamatrix.DataMatrixReader;
import com.google.zxing.qrcode.QRCodeReader;

import kotlin.Unit;
import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Text drawn as a barcode bitmap by the loader, read back by ZXing's readers. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class BarcodeBitmapLoaderTest {

    private static Bitmap render(String text, BarcodeFormat format) {
        // A one-element array so the lambda can store the result; it stays null if the callback
        // never runs.
        Bitmap[] rendered = new Bitmap[1];
        new BarcodeBitmapLoader(text, format, bitmap -> {
            rendered[0] = (Bitmap) bitmap;
            return Unit.INSTANCE;
        }, null).invoke(GlobalScope.INSTANCE, null);
        return rendered[0];
    }

    private static BinaryBitmap binary(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Row-major, with a stride equal to the width, so the rows pack with no gap.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // HybridBinarizer thresholds by local blocks, turning the dark modules into bits that the
        // readers can locate.
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
    }

    @Test
    public void qrAndDataMatrixBitmapsReadBack() throws Exception {
        Bitmap qr = render("https://127.0.0.1/label/42", BarcodeFormat.QR_CODE);
        assertEquals(480, qr.getWidth());
        assertEquals(320, qr.getHeight());
        assertEquals("https://127.0.0.1/label/42", new QRCodeReader().decode(binary(qr)).getText());

        Bitmap dataMatrix = render("SKU-0042", BarcodeFormat.DATA_MATRIX);
        assertEquals("SKU-0042", new DataMatrixReader().decode(binary(dataMatrix)).getText());
    }

    @Test
    public void textTheFormatCannotHoldRendersNothing() {
        // EAN-13 takes digits only; the failure is swallowed and no bitmap is handed on.
        assertNull(render("not digits", BarcodeFormat.EAN_13));
    }
}
