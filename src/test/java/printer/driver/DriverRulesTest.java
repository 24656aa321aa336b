/*
 * Checks printBitmap through RasterKeeper, a 16-dot-wide AbstractPrinterDriver that stores the
 * raster, one byte of 0 or 1 a dot, instead of sending it: scaling a wider picture, placing it in
 * the line, inverting, threshold against dithering, and what a failed printRaster leaves behind.
 * The other tests send through TsplDriver or EscPosDriver into a RecordingTransport, covering the
 * refusal of main-thread writes, the error flag after a failed send, SocketTransport against a
 * closed port, and the hex start bytes sent by initialize.
 */
package printer.driver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import jalvivia.sdk.dao.ExtendedProfile;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import printjob.EmailEntry;
import transport.SocketTransport;

/** The rules of printBitmap and of writing to a transport. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class DriverRulesTest {

    /** A driver whose raster is kept instead of sent. */
    static final class RasterKeeper extends AbstractPrinterDriver {
        final ExtendedProfile profile = new ExtendedProfile();
        byte[] raster;
        int width, height;
        Exception failure;

        /**
         * context is the base driver's field; dotsPerLine 16 sets the line width that pictures are
         * fitted and placed in.
         */
        RasterKeeper() {
            context = RuntimeEnvironment.getApplication();
            profile.dotsPerLine = 16;
        }

        /**
         * When failure is set it is thrown instead of the raster being kept, so a test can see how
         * printBitmap handles a failed print.
         */
        @Override public void printRaster(byte[] data, int width, int height) throws Exception {
            if (failure != null) throw failure;
            raster = data; this.width = width; this.height = height;
        }
        @Override public ExtendedProfile getSettings() { return profile; }
        @Override public String connect(jalvivia.sdk.dao.PrinterEntityHolder holder) { return "ok"; }
        @Override public void disconnect() { }
        @Override public void initialize() { }
        @Override public void sendSettingsBlock() { }
        @Override public void printTestPage() { }
        @Override public void onReceive(byte[] data) { }
        @Override public void onResponse(byte[] data) { }

        /** Row y of the raster as a string of 0 and 1. */
        String row(int y) {
            StringBuilder text = new StringBuilder();
            // The raster is row-major, so dot x of row y sits at y * width + x.
            for (int x = 0; x < width; x++) text.append(raster[y * width + x]);
            return text.toString();
        }
    }

    static Bitmap filled(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    @Test
    public void widerPictureShrinksToTheProfileWidthKeepingItsShape() {
        RasterKeeper driver = new RasterKeeper();
        // 32 x 4 with the left half black: fitting 16 dots halves both sides to 16 x 2, so the
        // black half becomes the first 8 dots.
        Bitmap picture = filled(32, 4, 0xFFFFFFFF);
        for (int y = 0; y < 4; y++) for (int x = 0; x < 16; x++) picture.setPixel(x, y, 0xFF000000);
        driver.printBitmap(picture, new EmailEntry("left", false, 16, false, false, 0));
        assertEquals(16, driver.width);
        assertEquals(2, driver.height);
        assertEquals("1111111100000000", driver.row(0));
    }

    @Test
    public void alignmentPlacesAPictureOfPartOfTheWidth() {
        RasterKeeper centre = new RasterKeeper();
        // An 8-dot picture in a 16-dot line: center leaves (16 - 8) / 2 = 4 blank dots each side,
        // right puts all 8 blank dots on the left.
        centre.printBitmap(filled(8, 1, 0xFF000000), new EmailEntry("center", false, 8, false, false, 0));
        assertEquals("0000111111110000", centre.row(0));
        RasterKeeper right = new RasterKeeper();
        right.printBitmap(filled(8, 1, 0xFF000000), new EmailEntry("right", false, 8, false, false, 0));
        assertEquals("0000000011111111", right.row(0));
    }

    @Test
    public void invertPrintsWhiteAsBlackAndKeepsTheMarginsBlank() {
        RasterKeeper driver = new RasterKeeper();
        // Only the fourth EmailEntry argument differs from the center case above; the white
        // picture prints black while the 4-dot margins stay 0.
        driver.printBitmap(filled(8, 1, 0xFFFFFFFF), new EmailEntry("center", false, 8, true, false, 0));
        assertEquals("0000111111110000", driver.row(0));
    }

    @Test
    public void ditheringSpreadsGreyAndThresholdCutsIt() {
        RasterKeeper threshold = new RasterKeeper();
        // With 0 as the last argument, mid grey 0x80 falls on the white side of the cut and no dot
        // of row 0 prints.
        threshold.printBitmap(filled(16, 2, 0xFF808080), new EmailEntry("left", true, 16, false, false, 0));
        assertEquals("0000000000000000", threshold.row(0));
        RasterKeeper dithered = new RasterKeeper();
        // With 1 as the last argument the 32 grey dots are spread, and summing the 0/1 raster
        // counts the black ones.
        dithered.printBitmap(filled(16, 2, 0xFF808080), new EmailEntry("left", true, 16, false, false, 1));
        int black = 0;
        for (byte dot : dithered.raster) black += dot;
        assertTrue("about half the dots of mid grey print: " + black, black >= 12 && black <= 20);
    }

    @Test
    public void aFailedRasterMarksTheDriverAndTellsTheCallback() {
        RasterKeeper driver = new RasterKeeper();
        driver.failure = new Exception("paper out");
        List<String> errors = new ArrayList<>();
        driver.setCallback(new PrinterCallback() {
            @Override public void onError(String message) { errors.add(message); }
            @Override public void onStatus(String message) { }
            @Override public void onReceive(byte[] data) { }
            @Override public void onResponse(byte[] data) { }
        });
        driver.printBitmap(filled(16, 1, 0xFF000000), new EmailEntry("left", false, 16, false, false, 0));
        // printBitmap returns normally; afterwards isReady() is true and the callback has received
        // the exception's message once.
        assertTrue(driver.isReady());
        assertEquals(List.of("paper out"), errors);
    }

    @Test(expected = IllegalStateException.class)
    public void writingFromTheMainThreadIsRefused() {
        TsplDriver driver = new TsplDriver(new ExtendedProfile(), RuntimeEnvironment.getApplication());
        // Robolectric runs the test on the main thread, so this write throws.
        driver.connection = new RecordingTransport();
        driver.writeRawBytes(new byte[]{1});
    }

    @Test
    public void aSendThatFailsMarksTheDriver() throws Exception {
        TsplDriver driver = new TsplDriver(new ExtendedProfile(), RuntimeEnvironment.getApplication());
        RecordingTransport refusing = new RecordingTransport();
        // The transport reports "Broken pipe" for the send; writeBytes runs through offMain and
        // the failed result leaves hasError set.
        refusing.result = "Broken pipe";
        driver.connection = refusing;
        RecordingTransport.offMain(() -> driver.writeBytes(new byte[]{1}));
        assertTrue(driver.hasError);
    }

    @Test
    public void socketSendToAClosedPortReturnsTheErrorNotOk() throws Exception {
        // Binding a free loopback port and closing it gives a port to send to with no listener, so
        // the connection is refused.
        java.net.ServerSocket closed = new java.net.ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
        int port = closed.getLocalPort();
        closed.close();
        SocketTransport transport = new SocketTransport();
        transport.host = "127.0.0.1";
        transport.port = port;
        // A RasterKeeper serves as the listener the transport needs.
        transport.setListener(new RasterKeeper());
        String result = transport.send(new byte[]{1});
        assertFalse("ok".equals(result));
        // A second send connects again rather than reusing the unconnected socket.
        assertFalse("ok".equals(transport.send(new byte[]{1})));
    }

    @Test
    public void initializeSendsTheProfileStartBytesWrittenAsHex() throws Exception {
        ExtendedProfile profile = new ExtendedProfile();
        // Hex pairs in mixed case, split by spaces and a comma, become the four bytes sent.
        profile.bytesInit = "1B 40, 1d 61";
        EscPosDriver driver = new EscPosDriver(profile, RuntimeEnvironment.getApplication());
        RecordingTransport transport = new RecordingTransport();
        driver.connection = transport;
        RecordingTransport.offMain(driver::initialize);
        assertArrayEquals(new byte[]{0x1B, 0x40, 0x1D, 0x61}, transport.sent.toByteArray());
    }
}
