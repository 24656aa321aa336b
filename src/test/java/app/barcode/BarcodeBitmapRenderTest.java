/*
 * Checks that BarcodeBitmapRender reads the barcode format from its QrCodeExecutor's state when it
 * runs, not when it is built. The executor starts in QR_CODE. The job is created, the state is
 * switched to CODE_128 through QrCodeState.copy, and only then is the job invoked. The captured
 * bitmap must decode as Code 128.
 */
package app.barcode;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.Code128Reader;

import kotlin.Unit;
import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The QR code screen's render job draws the state's text in the state's format. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class BarcodeBitmapRenderTest {

    @Test
    public void theFormatIsReadFromTheStateWhenTheJobRuns() throws Exception {
        // The state's text is the same as the job's, so only the format differs between creating
        // the job and running it.
        QrCodeExecutor executor = new QrCodeExecutor(new QrCodeState("SKU-0042", BarcodeFormat.QR_CODE,
                Ed.k0_2.b(0, 0, null, 7), QrCodeState.SUPPORTED_FORMATS));
        Bitmap[] rendered = new Bitmap[1];
        BarcodeBitmapRender job = new BarcodeBitmapRender(executor, "SKU-0042", bitmap -> {
            rendered[0] = (Bitmap) bitmap;
            return Unit.INSTANCE;
        }, null);
        // The format changes after the job was made and before it runs.
        executor.setState(QrCodeState.copy((QrCodeState) executor.getState(), null, BarcodeFormat.CODE_128, 1));
        // Invoked in place; rendered[0] is read straight after, so the callback must already have
        // run.
        job.invoke(GlobalScope.INSTANCE, null);

        Bitmap code = rendered[0];
        // The loader test's QR bitmap is 480 wide, so a width of 384 already points to the format
        // change.
        assertEquals(384, code.getWidth());
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        // Code128Reader reads only Code 128, so a QR bitmap would make decode throw
        // NotFoundException.
        assertEquals("SKU-0042", new Code128Reader().decode(binary).getText());
    }
}
