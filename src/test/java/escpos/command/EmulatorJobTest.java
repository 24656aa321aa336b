package escpos.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import core.Command;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The emulator turns an ESC/POS stream into the page it would print and its decoded log. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class EmulatorJobTest {

    /** Runs the stream as the emulator's caller does: decode, run, move on; the log lines. */
    public static List<String> run(PrintEmulator emulator) {
        List<String> log = new ArrayList<>();
        while (emulator.position < emulator.dataLength) {
            emulator.text = null;
            Command command = emulator.decodeCommand();
            try {
                command.process(emulator);
            } catch (Exception | Error e) {
                log.add("failed: " + e);
            }
            if (emulator.text != null) log.add(emulator.text);
            emulator.position += command.getLength();
        }
        return log;
    }

    /** The page printed so far, read back from the emulator's output file. */
    public static Bitmap page(PrintEmulator emulator) throws Exception {
        Bitmap page = Bitmap.createBitmap(emulator.initialValue, emulator.pageState, Bitmap.Config.ARGB_8888);
        byte[] pixels = new byte[page.getRowBytes() * page.getHeight()];
        emulator.output.seek(0);
        emulator.output.readFully(pixels);
        page.copyPixelsFromBuffer(ByteBuffer.wrap(pixels));
        return page;
    }

    static byte[] bytes(int... values) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int v : values) out.write(v);
        return out.toByteArray();
    }

    /** The text of a QR code found in the given rows of the page. */
    public static String readQr(Bitmap page, int top, int bottom) throws Exception {
        int width = page.getWidth(), height = bottom - top;
        int[] pixels = new int[width * height];
        page.getPixels(pixels, 0, width, 0, top, width, height);
        com.google.zxing.BinaryBitmap image = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(width, height, pixels)));
        return new com.google.zxing.qrcode.QRCodeReader().decode(image).getText();
    }

    @Test
    public void streamBecomesPageAndLog() throws Exception {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(bytes(27, 64));                       // ESC @
        stream.write(bytes(27, 33, 8));                    // ESC ! bold
        stream.write("Hi".getBytes());
        stream.write(bytes(10));                           // LF
        stream.write(bytes(29, 118, 48, 0, 2, 0, 2, 0, 0xFF, 0x00, 0x00, 0x0F)); // GS v 0, 16 x 2
        stream.write(bytes(27, 97, 1));                    // ESC a 1 centre
        byte[] qr = "hello".getBytes();
        stream.write(bytes(29, 40, 107, qr.length + 3, 0, 49, 80, 48));  // GS ( k store
        stream.write(qr);
        stream.write(bytes(29, 40, 107, 3, 0, 49, 81, 48));  // GS ( k print
        stream.write(bytes(29, 86, 1));                    // GS V 1 partial cut
        PrintEmulator emulator = new PrintEmulator(RuntimeEnvironment.getApplication(), stream.toByteArray(), 384);

        List<String> log = run(emulator);

        assertTrue(log.toString(), log.contains("ESC @ - Init printer"));
        assertTrue(log.toString(), log.contains("ESC ! [B ]"));
        assertTrue(log.toString(), log.contains("GSv0 w:16 h:2"));
        assertTrue(log.toString(), log.contains("ESC a 1 - JUSTIFY CENTER"));
        assertTrue(log.toString(), log.contains("CUT FN_A PART"));
        // The text line feeds 32 rows, the raster takes 2, the QR code (21 modules of 3) 63.
        assertEquals(97, emulator.pageState);
        Bitmap page = page(emulator);
        // "Hi" in bold: two 12-dot cells from the bold (double) glyph sheet, whose placeholder
        // glyph is a bar over rows 8 to 23; nothing past the second cell.
        assertEquals(0xFF000000, page.getPixel(0, 8));
        assertEquals(0xFF000000, page.getPixel(23, 23));
        assertEquals(0xFFFFFFFF, page.getPixel(23, 7));
        assertEquals(0xFFFFFFFF, page.getPixel(24, 16));
        assertEquals(0xFF000000, page.getPixel(7, 32));
        assertEquals(0xFFFFFFFF, page.getPixel(8, 32));
        assertEquals(0xFF000000, page.getPixel(15, 33));
        assertEquals(0xFFFFFFFF, page.getPixel(11, 33));
        assertEquals("hello", readQr(page, 34, 97));
        // The cut is recorded where the page ends.
        assertEquals(97, emulator.pendingItems.get(0));
    }
}
