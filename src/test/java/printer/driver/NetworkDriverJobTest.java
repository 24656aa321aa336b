package printer.driver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;

import org.robolectric.RuntimeEnvironment;

import jalvivia.sdk.dao.ExtendedProfile;
import jalvivia.sdk.dao.PrinterEntityHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import printjob.EmailEntry;

/** A picture printed through a driver reaches a network printer on 127.0.0.1 as its commands. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class NetworkDriverJobTest {

    /** 16 x 2 dots: the left half of the first row black, the rest white. */
    static Bitmap halfLine() {
        Bitmap bitmap = Bitmap.createBitmap(16, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFFFFFFF);
        // Only columns 0 to 7 of row 0 are black. At one bit per dot and 2 bytes per row, the
        // raster each test expects is FF 00 for row 0 and 00 00 for row 1.
        for (int x = 0; x < 8; x++) bitmap.setPixel(x, 0, 0xFF000000);
        return bitmap;
    }

    static ExtendedProfile profileFor(PrinterStandIn printer) {
        ExtendedProfile profile = new ExtendedProfile();
        // Matches the bitmap's width, so each raster row is 16 / 8 = 2 bytes.
        profile.dotsPerLine = 16;
        profile.host = "127.0.0.1";
        profile.port = printer.port();
        return profile;
    }

    /** Connects, prints the picture off the main thread, disconnects; the bytes the printer got. */
    static byte[] print(AbstractPrinterDriver driver, ExtendedProfile profile, PrinterStandIn printer) throws Exception {
        assertEquals("ok", driver.connect(new PrinterEntityHolder(profile)));
        // The job runs off the test thread, as RecordingTransport.offMain does for the other
        // drivers.
        Thread job = new Thread(() -> driver.printBitmap(halfLine(), new EmailEntry("left", false, 16, false, false, 0)));
        job.start();
        // The timeout keeps a stuck job from hanging the test; the byte assertion then fails
        // instead.
        job.join(10000);
        driver.disconnect();
        return printer.bytes();
    }

    @Test
    public void cpclDriverSendsTheLabelWithTheRasterAsHex() throws Exception {
        try (PrinterStandIn printer = new PrinterStandIn()) {
            ExtendedProfile profile = profileFor(printer);
            TsplDriver driver = new TsplDriver(profile, RuntimeEnvironment.getApplication());
            byte[] sent = print(driver, profile, printer);
            // The 4 raster bytes appear as the hex text FF000000, after a width in bytes of 2 and
            // a height of 2.
            assertEquals("! 0 200 200 2 1\r\nEG 2 2 0 0 FF000000\r\nPRINT\r\n", new String(sent));
        }
    }

    @Test
    public void escPosDriverSendsGsV0Raster() throws Exception {
        try (PrinterStandIn printer = new PrinterStandIn()) {
            ExtendedProfile profile = profileFor(printer);
            EscPosDriver driver = new EscPosDriver(profile, RuntimeEnvironment.getApplication());
            byte[] sent = print(driver, profile, printer);
            // GS v 0 for 2 bytes x 2 rows, the rows, then ESC J 2 to feed past them.
            assertArrayEquals(new byte[]{29, 118, 48, 0, 2, 0, 2, 0, (byte) 0xFF, 0, 0, 0, 27, 74, 2}, sent);
        }
    }

    @Test
    public void eplDriverSendsTheLabelWithTheRasterAsBytes() throws Exception {
        try (PrinterStandIn printer = new PrinterStandIn()) {
            ExtendedProfile profile = profileFor(printer);
            BitmapGraphicsDriver driver = new BitmapGraphicsDriver(profile, RuntimeEnvironment.getApplication());
            byte[] sent = print(driver, profile, printer);
            byte[] head = "\nN\nQ0,0\nq16\nGW0,0,2,2,".getBytes();
            byte[] tail = "\nP\n".getBytes();
            // The expected stream is head, then 4 raster bytes, then tail. A new array is
            // zero-filled, so only the first raster byte needs setting to 0xFF.
            byte[] expected = new byte[head.length + 4 + tail.length];
            System.arraycopy(head, 0, expected, 0, head.length);
            expected[head.length] = (byte) 0xFF;
            System.arraycopy(tail, 0, expected, head.length + 4, tail.length);
            assertArrayEquals(expected, sent);
        }
    }
}
