/*
 * Checks single ESC/POS rules of PrintEmulator on a 384-dot page. Each test decodes a few bytes
 * through EmulatorJobTest's run, sometimes after presetting fields such as column. It then reads
 * the log lines, the fields the commands changed (column, pageState, the scales, pendingItems), or
 * pixels of the page that page reads back.
 */
package escpos.command;

import static escpos.command.EmulatorJobTest.bytes;
import static escpos.command.EmulatorJobTest.page;
import static escpos.command.EmulatorJobTest.run;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The emulator's rules: tab stops, feeds, modes and their reset, unknown commands, justification. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class EmulatorRulesTest {

    static PrintEmulator emulator(byte[] data) throws Exception {
        return new PrintEmulator(RuntimeEnvironment.getApplication(), data, 384);
    }

    @Test
    public void tabGoesToTheNextStopButNotPastThePrintWidth() throws Exception {
        PrintEmulator next = emulator(bytes(9));
        next.column = 100;
        // HT from column 100 moves to the next stop, at 192.
        assertEquals(List.of("TAB x:192"), run(next));
        PrintEmulator edge = emulator(bytes(9));
        edge.column = 100;
        // With currentValue at 150, short of the stop at 192, the tab stops at 151 instead.
        edge.currentValue = 150;
        run(edge);
        assertEquals(151, edge.column);
    }

    @Test
    public void escDFeedsThatManyLineSpacings() throws Exception {
        PrintEmulator emulator = emulator(bytes(27, 100, 3));
        assertEquals(List.of("ESC d n:3 - move down n lines"), run(emulator));
        // Three line spacings of 32 rows each: 3 × 32 = 96.
        assertEquals(96, emulator.pageState);
    }

    @Test
    public void escAtUndoesTheSizeThatGsExclamationSet() throws Exception {
        // 0x11 puts 1 in both nibbles, which ESC/POS reads as double width and double height.
        PrintEmulator emulator = emulator(bytes(29, 33, 0x11));
        run(emulator);
        assertEquals(2, emulator.widthScale);
        assertEquals(2, emulator.heightScale);
        PrintEmulator reset = emulator(bytes(29, 33, 0x11, 27, 64));
        run(reset);
        assertEquals(1, reset.widthScale);
        assertEquals(1, reset.heightScale);
    }

    @Test
    public void anUnknownEscIsLoggedAndSkippedAsTwoBytes() throws Exception {
        PrintEmulator emulator = emulator(bytes(27, 1, 27, 100, 1));
        // The unknown ESC takes only its code byte along, so the 27, 100, 1 after it still decode
        // as ESC d 1.
        assertEquals(List.of("[!] Unknown ESC 1 [1] command", "ESC d n:1 - move down n lines"), run(emulator));
    }

    @Test
    public void rightJustificationPutsAnImageAgainstTheRightEdge() throws Exception {
        // GS v 0, two bytes wide and one row high, draws 16 black dots; right-justified on 384
        // dots they fill dots 368 to 383.
        PrintEmulator emulator = emulator(bytes(27, 97, 2, 29, 118, 48, 0, 2, 0, 1, 0, 0xFF, 0xFF));
        run(emulator);
        Bitmap page = page(emulator);
        assertEquals(0xFFFFFFFF, page.getPixel(367, 0));
        assertEquals(0xFF000000, page.getPixel(368, 0));
        assertEquals(0xFF000000, page.getPixel(383, 0));
    }

    @Test
    public void feedAndCutPadsThePageAndCutsAboveItsEnd() throws Exception {
        PrintEmulator emulator = emulator(bytes(29, 86, 66, 10));
        assertEquals(List.of("CUT FN_B PART"), run(emulator));
        // The page ends at row 170, while the cut is recorded at row 144, above that end.
        assertEquals(170, emulator.pageState);
        assertEquals(List.of(144), emulator.pendingItems);
    }

    @Test
    public void feedsAndLineSpacingAbove127AreUnsigned() throws Exception {
        // As a Java byte, 200 is −56. Read unsigned, ESC J 200 feeds 200 rows and ESC 3 200 makes
        // the LF feed 200 more, 400 in all.
        PrintEmulator emulator = emulator(bytes(27, 74, 200, 27, 51, 200, 10));
        run(emulator);
        assertEquals(400, emulator.pageState);
    }

    @Test
    public void escDWithFewerStopsDropsTheEarlierOnes() throws Exception {
        // ESC D sets stops at characters 8 and 16, ending at the NUL. Sixteen 12-dot characters
        // end at 192, short of column 200, so the tab finds no stop ahead.
        PrintEmulator emulator = emulator(bytes(27, 68, 8, 16, 0, 9));
        emulator.column = 200;
        run(emulator);
        assertEquals(200, emulator.column);
    }

    @Test
    public void aStreamEndingInEscFfIsDecoded() throws Exception {
        // The two bytes alone, with nothing after them, still decode to one log line.
        assertEquals(List.of("[-] Print data in Page mode"), run(emulator(bytes(27, 12))));
    }

    @Test
    public void rasterGraphicsOfAnOddWidthAreCroppedNotSqueezed() throws Exception {
        // The same 12-dot by 1-row image is stored and printed twice: first through GS ( L, then
        // through GS 8 L with its four-byte length. Its two data bytes leave the last four bits
        // unused, and each print adds one row.
        PrintEmulator emulator = emulator(bytes(
                29, 40, 76, 12, 0, 48, 112, 48, 1, 1, 49, 12, 0, 1, 0, 0xFF, 0xF0, 29, 40, 76, 2, 0, 48, 50,
                29, 56, 76, 12, 0, 0, 0, 48, 112, 48, 1, 1, 49, 12, 0, 1, 0, 0xFF, 0xF0, 29, 40, 76, 2, 0, 48, 50));
        run(emulator);
        Bitmap page = page(emulator);
        assertEquals(2, emulator.pageState);
        for (int y = 0; y < 2; y++) {
            // Dot 11 is black and dot 12 white: the 16 data bits were cut to 12 dots, not scaled
            // into them.
            assertEquals(0xFF000000, page.getPixel(11, y));
            assertEquals(0xFFFFFFFF, page.getPixel(12, y));
        }
    }

    @Test
    public void gsV48IsAFullCut() throws Exception {
        assertEquals(List.of("CUT FN_A FULL"), run(emulator(bytes(29, 86, 48))));
    }

    @Test
    public void aCode128BarcodeIsDrawnAtTheSetHeight() throws Exception {
        // ESC a 1 centre (a quiet zone either side), GS h 40, GS k 73 with code set B and PRINT1.
        PrintEmulator emulator = emulator(bytes(27, 97, 1, 29, 104, 40, 29, 107, 73, 8, '{', 'B', 'P', 'R', 'I', 'N', 'T', '1'));
        // The barcode's line is the third in the log, after those of ESC a and GS h, and it keeps
        // the {B prefix.
        assertEquals("BarCode CODE128: {BPRINT1", run(emulator).get(2));
        // GS h 40 sets the bar height, and the page holds only the barcode, so it is 40 rows tall.
        assertEquals(40, emulator.pageState);
        Bitmap page = page(emulator);
        int[] pixels = new int[page.getWidth() * 40];
        page.getPixels(pixels, 0, page.getWidth(), 0, 0, page.getWidth(), 40);
        // The decoder reads only PRINT1; the {B prefix selects code set B and is not part of the
        // encoded text.
        assertEquals("PRINT1", new com.google.zxing.MultiFormatReader().decode(new com.google.zxing.BinaryBitmap(
                new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(page.getWidth(), 40, pixels)))).getText());
    }
}
