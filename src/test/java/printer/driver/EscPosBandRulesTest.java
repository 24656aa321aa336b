package printer.driver;

import static org.junit.Assert.assertArrayEquals;

import android.app.Application;

import jalvivia.sdk.dao.ExtendedProfile;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** How the ESC/POS band printers lay a raster (one byte a dot) into commands. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EscPosBandRulesTest {

    /** The bytes the driver sends for the raster with the profile's graphicsCommand. */
    static byte[] print(int graphicsCommand, byte[] raster, int width, int height) throws Exception {
        ExtendedProfile profile = new ExtendedProfile();
        profile.graphicsCommand = graphicsCommand;
        EscPosDriver driver = new EscPosDriver(profile, RuntimeEnvironment.getApplication());
        RecordingTransport transport = new RecordingTransport();
        driver.connection = transport;
        RecordingTransport.offMain(() -> {
            try {
                driver.printRaster(raster, width, height);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        return transport.sent.toByteArray();
    }

    static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) out.write(part, 0, part.length);
        return out.toByteArray();
    }

    @Test
    public void escStar24DotSendsThreeBytesAColumnTopDotHigh() throws Exception {
        byte[] raster = new byte[16 * 2];
        Arrays.fill(raster, 0, 8, (byte) 1);      // row 0, dots 0 to 7
        Arrays.fill(raster, 28, 32, (byte) 1);    // row 1, dots 12 to 15
        byte[] columns = new byte[16 * 3];
        for (int x = 0; x < 8; x++) columns[x * 3] = (byte) 0x80;
        for (int x = 12; x < 16; x++) columns[x * 3] = 0x40;
        assertArrayEquals(concat(new byte[]{27, 42, 33, 16, 0}, columns, new byte[]{10}), print(3, raster, 16, 2));
    }

    @Test
    public void gsV0GoesIn24RowChunksSkippingBlankOnesAndFeedsEach() throws Exception {
        byte[] raster = new byte[16 * 30];
        Arrays.fill(raster, 16 * 24, raster.length, (byte) 1);   // only the last 6 rows black
        byte[] rows = new byte[2 * 6];
        Arrays.fill(rows, (byte) 0xFF);
        assertArrayEquals(concat(new byte[]{29, 118, 48, 0, 2, 0, 6, 0}, rows, new byte[]{27, 74, 6}), print(0, raster, 16, 30));
    }
}
