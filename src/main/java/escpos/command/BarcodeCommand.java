/*
 * Decodes a barcode print command from the emulator's byte stream, draws it as a bitmap and
 * describes it in state.text. process reads a type code and then the data, either up to a zero
 * byte or after a count byte. It maps the code to a display name, a type string kept in
 * state.pageArea.barcodeType and a ZXing format. The ZXing writer renders one pixel per module,
 * and each column is widened to state.pageArea.barcodeWidth pixels before the image goes to
 * state.renderer and is flushed. getLength is built from dataLength, so it is 4 until process has
 * run.
 */
package escpos.command;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.io.UnsupportedEncodingException;
import java.util.Collections;

import render.SpecHolder2;

public final class BarcodeCommand extends MessageCommand {
    /**
     * Decoded barcode content. For CODE128 and GS1-128 its brace sequences are rewritten before
     * encoding.
     */
    public String data;
    /**
     * Number of data bytes read. In the zero-terminated form the terminating zero is not counted.
     */
    public int dataLength = 0;
    /**
     * Set when the type code is below 65. It selects how the data is delimited and adds "N" to the
     * reported text.
     */
    public boolean nullTerminated;

    @Override
    public final int getLength() {
        // Example: 12 data bytes give 16.
        return this.dataLength + 4;
    }

    @Override
    public final void process(PrintEmulator state) {
        String name;
        super.process(state);
        this.paramLength = 2;
        // code is a signed byte, so values 128 to 255 are negative. They pass the below-65 test,
        // are read as zero-terminated data and end in the unknown-mode message.
        byte code = readByte(state);
        if (code < 65) {
            this.nullTerminated = true;
        }
        // Each byte is decoded on its own with state.encoding, so a multibyte character is split
        // across separate decodes. An unsupported encoding turns a byte into a space. The loop
        // stops only at a zero byte.
        if (this.nullTerminated) {
            StringBuilder sb = new StringBuilder();
            while (true) {
                byte ch = readByte(state);
                if (ch == 0) {
                    this.data = sb.toString();
                    break;
                }
                try {
                    sb.append(new String(new byte[]{ch}, state.encoding));
                } catch (UnsupportedEncodingException e) {
                    sb.append(" ");
                }
                this.dataLength++;
            }
        } else {
            // The count is read unsigned (0 to 255), and exactly that many bytes are decoded. A
            // failure here sets an error text and returns before any type is recorded.
            this.dataLength = readByte(state) & 0xFF;
            try {
                this.data = new String(readBytes(state, this.dataLength), state.encoding);
            } catch (Exception e) {
                state.text = "Code val. Error: " + e.getLocalizedMessage();
                return;
            }
        }
        String type = null;
        BarcodeFormat format = null;
        // Codes 0 to 6 and 72 to 78 set a type. Codes 65 to 71 and any other value leave type null
        // and fall through to the unknown-mode message. The four DataBar codes set a type but no
        // format, so they report text without drawing anything.
        switch (code) {
            case 0:
                name = "UPC-A";
                type = "upc_a";
                format = BarcodeFormat.UPC_A;
                break;
            case 1:
                name = "UPC-E";
                type = "upc_e";
                format = BarcodeFormat.UPC_E;
                break;
            case 2:
                name = "EAN13";
                type = "ean13";
                format = BarcodeFormat.EAN_13;
                break;
            case 3:
                name = "EAN8";
                type = "ean8";
                format = BarcodeFormat.EAN_8;
                break;
            case 4:
                name = "CODE39";
                type = "code39";
                format = BarcodeFormat.CODE_39;
                break;
            case 5:
                name = "ITF";
                type = "itf";
                format = BarcodeFormat.ITF;
                break;
            case 6:
                name = "CODABAR";
                type = "codabar";
                format = BarcodeFormat.CODABAR;
                break;
            case 72:
                name = "CODE93";
                type = "code93";
                format = BarcodeFormat.CODE_93;
                break;
            case 73:
                name = "CODE128";
                type = "code128";
                format = BarcodeFormat.CODE_128;
                break;
            case 74:
                name = "GS1-128";
                type = "gs1_128";
                format = BarcodeFormat.CODE_128;
                break;
            case 75:
                name = "GS1 DataBar Omnidirectional";
                type = "databar_omni";
                break;
            case 76:
                name = "GS1 DataBar Truncated";
                type = "databar_trunc";
                break;
            case 77:
                name = "GS1 DataBar Limited";
                type = "databar_limit";
                break;
            case 78:
                name = "GS1 DataBar Expanded";
                type = "databar_expand";
                break;
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
                name = null;
                break;
            default:
                name = "unknown";
                break;
        }
        if (type != null) {
            state.text = "BarCode" + (this.nullTerminated ? "N" : "") + " " + name + ": " + this.data;
            state.pageArea.barcodeType = type;
            if (state.text == null) {
                state.text = "";
            }
            // Bars of barcodeWidth dots a module and barcodeHeight rows; no HRI text. The DataBar
            // types have no writer here and draw nothing.
            Bitmap bmp = null;
            if (format != null) {
                // CODE128 data starts with a code set, {A, {B or {C; the writer picks its own. {1
                // is FNC1 (\u00f1 to the writer), which GS1-128 also starts with.
                String text = code == 73 || code == 74 ? (code == 74 ? "\u00f1" : "") + this.data.replaceAll("\\{[ABCS]", "").replace("{1", "\u00f1").replace("{{", "{") : this.data;
                // A module of 0 gives an empty pixel array and a zero-width bitmap, which
                // Bitmap.createBitmap rejects, so the run ends in the error text.
                int module = state.pageArea.barcodeWidth;
                try {
                    // A width of 0 lets the one-dimensional writer keep its natural width of one
                    // column per module. The MARGIN hint of 0 drops the quiet zone.
                    BitMatrix bars = new MultiFormatWriter().encode(text, format, 0, state.pageArea.barcodeHeight, Collections.singletonMap(EncodeHintType.MARGIN, 0));
                    int[] pixels = new int[bars.getWidth() * module * bars.getHeight()];
                    for (int i = 0; i < pixels.length; i++) {
                        // Each output pixel i maps back to a matrix cell: with rowWidth = bars
                        // width × module, x = (i mod rowWidth) / module and y = i / rowWidth.
                        // Example: EAN-13 is 95 modules wide, so module 2 gives 190-pixel rows and
                        // i = 191 reads cell (0, 1).
                        pixels[i] = bars.get(i % (bars.getWidth() * module) / module, i / (bars.getWidth() * module)) ? 0xFF000000 : 0xFFFFFFFF;
                    }
                    bmp = Bitmap.createBitmap(pixels, bars.getWidth() * module, bars.getHeight(), Bitmap.Config.RGB_565);
                } catch (Exception e) {
                    // On any encoding error the description keeps a "[!]" prefix with the reason
                    // appended, and nothing is drawn.
                    state.text = "[!]" + state.text + " Error: " + e.getLocalizedMessage();
                    return;
                }
            }
            if (bmp != null) {
                // Passes 0 where the graphics commands pass state.column, and flushes straight
                // away.
                RasterImage image = new RasterImage(0, bmp.getWidth(), bmp.getHeight(), bmp);
                SpecHolder2 renderer = state.renderer;
                renderer.addImage(image);
                renderer.flush();
                return;
            }
            return;
        }
        // Reached only after the data has been read, so dataLength and getLength still cover it.
        state.text = "[!]BarCode unknown mode";
    }
}
