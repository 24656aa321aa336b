/*
 * Feeds small hand-built rasters, one byte of 0 or 1 a dot, through EscPosDriver.printRaster and
 * compares what a RecordingTransport receives with the expected commands for several
 * graphicsCommand values. Two tests instead decode the sent bytes with PrintEmulator, read back
 * the page it drew and compare it dot for dot with the raster, so the driver's encoding and the
 * emulator's decoding must agree.
 */
package printer.driver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;

import core.Command;

import escpos.command.EmulatorJobTest;
import escpos.command.PrintEmulator;

import jalvivia.sdk.dao.ExtendedProfile;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** How the ESC/POS band printers lay a raster (one byte a dot) into commands. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class EscPosBandRulesTest {

    /** The bytes the driver sends for the raster with the profile's graphicsCommand. */
    static byte[] print(int graphicsCommand, byte[] raster, int width, int height) throws Exception {
        ExtendedProfile profile = new ExtendedProfile();
        profile.graphicsCommand = graphicsCommand;
        EscPosDriver driver = new EscPosDriver(profile, RuntimeEnvironment.getApplication());
        RecordingTransport transport = new RecordingTransport();
        driver.connection = transport;
        // Writes from the main thread throw IllegalStateException, so printRaster goes through
        // RecordingTransport.offMain, with checked exceptions wrapped for the lambda.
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
        // Three bytes a column for 24 dots: row 0 is the top bit of the first byte (0x80), row 1
        // the next bit (0x40).
        byte[] columns = new byte[16 * 3];
        for (int x = 0; x < 8; x++) columns[x * 3] = (byte) 0x80;
        for (int x = 12; x < 16; x++) columns[x * 3] = 0x40;
        // ESC * (27 42) in mode 33 with width 16 as low and high bytes, the 48 column bytes, then
        // LF (10).
        assertArrayEquals(concat(new byte[]{27, 42, 33, 16, 0}, columns, new byte[]{10}), print(3, raster, 16, 2));
    }

    @Test
    public void gsV0GoesIn24RowChunksSkippingBlankOnesAndFeedsEach() throws Exception {
        byte[] raster = new byte[16 * 30];
        Arrays.fill(raster, 16 * 24, raster.length, (byte) 1);   // only the last 6 rows black
        // The first 24-row chunk is blank and sends nothing; the last 6 rows go as 16 / 8 = 2
        // bytes a row.
        byte[] rows = new byte[2 * 6];
        Arrays.fill(rows, (byte) 0xFF);
        // GS v 0 (29 118 48) in mode 0 with 2 bytes a row and 6 rows, then ESC J (27 74) feeding
        // those 6 rows.
        assertArrayEquals(concat(new byte[]{29, 118, 48, 0, 2, 0, 6, 0}, rows, new byte[]{27, 74, 6}), print(0, raster, 16, 30));
    }

    @Test
    public void theEmulatorPrintsBackTheDotsThatEscStarSends() throws Exception {
        byte[] raster = new byte[16 * 2];
        Arrays.fill(raster, 0, 8, (byte) 1);
        Arrays.fill(raster, 28, 32, (byte) 1);
        PrintEmulator emulator = new PrintEmulator(RuntimeEnvironment.getApplication(), print(3, raster, 16, 2), 384);
        while (emulator.position < emulator.dataLength) {
            Command command = emulator.decodeCommand();
            command.process(emulator);
            emulator.position += command.getLength();
        }
        // pageState is the height of the page the emulator drew; its pixels are copied in from the
        // start of the emulator's output.
        Bitmap page = Bitmap.createBitmap(384, emulator.pageState, Bitmap.Config.ARGB_8888);
        byte[] pixels = new byte[page.getRowBytes() * page.getHeight()];
        emulator.output.seek(0);
        emulator.output.readFully(pixels);
        page.copyPixelsFromBuffer(ByteBuffer.wrap(pixels));
        for (int y = 0; y < 2; y++) {
            for (int x = 0; x < 16; x++) {
                assertEquals("dot " + x + "," + y, raster[y * 16 + x] == 1 ? 0xFF000000 : 0xFFFFFFFF, page.getPixel(x, y));
            }
        }
    }

    @Test
    public void theEmulatorPrintsBackAGsV0PictureOfSeveralStripsRowForRow() throws Exception {
        // 16 x 50, a diagonal through each row: strips of 24, 24 and 2 rows, none of them blank.
        byte[] raster = new byte[16 * 50];
        // Row y is black at x = y % 16, so every row has a dot and no strip is skipped as blank.
        for (int y = 0; y < 50; y++) raster[y * 16 + y % 16] = 1;
        PrintEmulator emulator = new PrintEmulator(RuntimeEnvironment.getApplication(), print(0, raster, 16, 50), 384);
        EmulatorJobTest.run(emulator);
        assertEquals(50, emulator.pageState);
        Bitmap page = EmulatorJobTest.page(emulator);
        for (int y = 0; y < 50; y++) {
            for (int x = 0; x < 16; x++) {
                assertEquals("dot " + x + "," + y, raster[y * 16 + x] == 1 ? 0xFF000000 : 0xFFFFFFFF, page.getPixel(x, y));
            }
        }
    }

    @Test
    public void rowsOfAWidthNotAMultipleOfEightArePackedFromTheirOwnStart() throws Exception {
        // 10 x 2: row 0 white, row 1 black in dots 0 to 7; dots 8 and 9 of each row are not sent.
        byte[] raster = new byte[10 * 2];
        // Row 1 starts at index 10, so its first 8 dots are indices 10 to 17; a 10-dot row packs
        // into 10 / 8 = 1 byte.
        Arrays.fill(raster, 10, 18, (byte) 1);
        // Command 15 sends one GS v 0 a row, 1 byte wide and 1 row high, blank row 0 included and
        // with no feed after it.
        assertArrayEquals(new byte[]{29, 118, 48, 0, 1, 0, 1, 0, 0, 29, 118, 48, 0, 1, 0, 1, 0, (byte) 0xFF}, print(15, raster, 10, 2));
        byte[] header = {27, 29, 83, 1, 1, 0, 1, 0, 0};
        // Command 4 uses the same one-row layout behind its own nine-byte header.
        assertArrayEquals(concat(header, new byte[]{0}, header, new byte[]{(byte) 0xFF}), print(4, raster, 10, 2));
    }

    @Test
    public void gsStarPrintsTheRowsLeftUnderEight() throws Exception {
        // 16 x 5, row 0 black: no full 24-row band, so one band of one byte a column.
        byte[] raster = new byte[16 * 5];
        Arrays.fill(raster, 0, 16, (byte) 1);
        byte[] columns = new byte[16];
        Arrays.fill(columns, (byte) 0x80);
        // After the setup bytes comes GS * (29 42) for 2 x 8 = 16 columns of one byte each; 0x80
        // sets only the top dot, row 0.
        assertArrayEquals(concat(new byte[]{27, 64, 29, 76, 0, 0, 29, 87, 16, 0}, new byte[]{29, 42, 2, 1}, columns), print(7, raster, 16, 5));
    }
}
