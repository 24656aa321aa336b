/*
 * Decodes one printer control command per instance and applies it to a PrintEmulator. The opcode
 * fixed at construction picks a branch in execute. Each branch reads its parameter bytes through
 * the emulator, changes the emulator's print state (column, margins, print width, inverse colour,
 * QR settings), writes a status line to ctrl.text, and, for printable characters and QR codes,
 * adds a RasterImage to the renderer. Decoded glyph sheets are cached in static fields of
 * Intrinsics and shared by every call, keyed by font mode and code page. The QR branch needs its
 * calls in order: module size (fn 67) and data (fn 80) are stored in the emulator before print (fn
 * 81) reads them and then resets both.
 */
package escpos.command;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.R;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleHelpers;

import io.ktor.utils.io.Intrinsics;

import java.awt.font.TextAttribute;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import output.SpecHolder2;

import app.ui7.EventTypeMapper;

import layout.Rectangle;
import layout.TextBox;

import model.NamedCount;

import barcode.QrBuilder;
import barcode.QrBuilderBase;
import barcode.QrException;

/**
 * Each instance handles one opcode for its whole life. execute and getParamLength both switch on
 * that opcode, so a new opcode needs a case in execute and, where its length differs from the
 * superclass default, a case in getParamLength too.
 */
public class EscPosCommand extends MessageCommand {

    /**
     * Selects the branch in both execute and getParamLength. It is final, so an instance never
     * changes which command it handles.
     */
    public final int opcode;

    public EscPosCommand(int opcode) {
        this.opcode = opcode;
    }

    /**
     * Most branches call super.execute first; the branches for opcodes 1, 2, 3 and 5 skip it.
     * paramLength is assigned before each read and each read depends on the value set just before
     * it, so keep each assignment next to its read when reordering. Branches report through
     * ctrl.text, and many prefix the message with a marker such as "[!]", "[-]" or "[*]".
     */
    @Override
    public final void execute(PrintEmulator ctrl) {
        byte[] data = ctrl.data;
        // Treated as the full paper width: case 6 derives the remaining width from it and case 8
        // caps the width against it minus the left margin.
        int maxWidth = ctrl.initialValue;
        SpecHolder2 renderer = ctrl.renderer;
        // Only used by QR function 67. A requested value below 1 keeps this default of 1, and
        // anything above 16 is clamped to 16. Because the byte is signed, a raw parameter of 128
        // to 255 reads as negative and also keeps 1.
        byte moduleSize = 1;

        switch (opcode) {
            // Reads two parameter bytes and derives the byte count reported in the message.
            // Example: first 47 and divisor 10 give remainder 7, then 7/5 + 7%5 = 3; since 3 < 10
            // it becomes 17, so length is 23. A divisor of 0 gives remainder 0, then 20, so length
            // is 26. Signed bytes can make the remainder negative: first -7 and divisor 10 give -1
            // + -2 = -3, which becomes 23 and then length 29.
            case 0: {
                super.execute(ctrl);
                paramLength = 2;
                byte first = readByte(ctrl);
                paramLength = 5;
                byte divisor = readByte(ctrl);
                int remainder = divisor != 0 ? first % divisor : 0;
                int garbage = (remainder / 5) + (remainder % 5);
                if (garbage < 10) {
                    garbage = 20 - garbage;
                }
                this.length = garbage + 6;
                ctrl.text = EventTypeMapper.buildWithInt("Garbage: ", this.length, " bytes");
                return;
            }
            case 1: {
                // Sets the column from a 16-bit parameter. The accepted range is 0 up to
                // ctrl.currentValue, the print width set by cases 6 and 8.
                paramLength = 2;
                int positionX = readShort(ctrl);
                ctrl.column = positionX;
                ctrl.text = "ESC $ Set absolute print position :" + positionX;
                // Only a value strictly greater than the width resets the column. With a width of
                // 384, position 384 is kept but 400 becomes 0, and the message is replaced.
                if (positionX > ctrl.currentValue) {
                    ctrl.column = 0;
                    ctrl.text = "[!] position out of right! fix to 0";
                    return;
                }
                return;
            }
            case 2: {
                // Consumes the single character byte and draws it as one glyph cell. ctrl.counter
                // == 1 selects the 9x22 cell with baseline 5. Any other value uses the 12x32 cell
                // with baseline 4.
                this.length = 1;
                int glyphWidth;
                int cellWidth;
                int glyphHeight;
                int cellHeight;
                int baseline;
                if (ctrl.counter == 1) {
                    glyphWidth = 9;
                    cellWidth = 9;
                    glyphHeight = 22;
                    cellHeight = 22;
                    baseline = 5;
                } else {
                    glyphWidth = 12;
                    cellWidth = 12;
                    glyphHeight = 32;
                    cellHeight = 32;
                    baseline = 4;
                }
                // ctrl.row adds blank columns to the right of each glyph. Example: row 2 with the
                // 12x32 font gives charWidth 14. With widthScale 2 and heightScale 1 the output is
                // then 28x32.
                int charWidth = ctrl.row + glyphWidth;
                int scaledWidth = charWidth * ctrl.widthScale;
                int scaledHeight = ctrl.heightScale * glyphHeight;
                // character code taken as an unsigned byte
                int ch = data[ctrl.position] & 0xFF;
                // Bytes 0 to 31 draw nothing and fall through to a bare return. No branch of this
                // case moves ctrl.column.
                if (ch > 31) {
                    // Starts fully transparent (eraseColor(0)), so the spacing columns right of
                    // the glyph stay transparent in the output.
                    Bitmap bitmap = Bitmap.createBitmap(charWidth, glyphHeight, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(0);
                    Context context = ctrl.context;
                    // The ASCII glyph sheets are reloaded only when the font mode differs from the
                    // mode cached in Intrinsics. The old bitmaps are recycled before the new ones
                    // are decoded, so two sets are not kept alive at once.
                    if (ctrl.counter != Intrinsics.cachedMode) {
                        if (Intrinsics.asciiNormal != null) {
                            Intrinsics.asciiNormal.recycle();
                            Intrinsics.asciiNormal = null;
                        }
                        if (Intrinsics.asciiDouble != null) {
                            Intrinsics.asciiDouble.recycle();
                            Intrinsics.asciiDouble = null;
                        }
                        // counter 0 loads the 12x32 sheets. Every other value loads the 9x22
                        // sheets, which matches the srcWidth and srcHeight chosen below.
                        if (ctrl.counter == 0) {
                            Intrinsics.asciiNormal = BitmapFactory.decodeResource(context.getResources(), R.drawable.font_ascii_12x32);
                            Intrinsics.asciiDouble = BitmapFactory.decodeResource(context.getResources(), R.drawable.font_ascii_12x32_double);
                        } else {
                            Intrinsics.asciiNormal = BitmapFactory.decodeResource(context.getResources(), R.drawable.font_ascii_9x22);
                            Intrinsics.asciiDouble = BitmapFactory.decodeResource(context.getResources(), R.drawable.font_ascii_9x22_double);
                        }
                    }
                    // The code page sheets are reloaded when none is cached, when the encoding
                    // name changed, or when the font mode changed. This must run before the cache
                    // keys are updated below, because it compares against the old keys.
                    if (Intrinsics.codePageNormal == null || !ctrl.encoding.equals(Intrinsics.cachedCodePage) || ctrl.counter != Intrinsics.cachedMode) {
                        int doubleRes;
                        int normalRes;
                        switch (ctrl.encoding) {
                            case "cp1251":
                                if (ctrl.counter == 0) {
                                    doubleRes = R.drawable.font_cp1251_12x32_double;
                                    normalRes = R.drawable.font_cp1251_12x32;
                                    break;
                                }
                                doubleRes = R.drawable.font_cp1251_9x22_double;
                                normalRes = R.drawable.font_cp1251_9x22;
                                break;
                            case "cp1252":
                                if (ctrl.counter == 0) {
                                    doubleRes = R.drawable.font_cp1252_12x32_double;
                                    normalRes = R.drawable.font_cp1252_12x32;
                                    break;
                                }
                                doubleRes = R.drawable.font_cp1252_9x22_double;
                                normalRes = R.drawable.font_cp1252_9x22;
                                break;
                            case "cp1253":
                                if (ctrl.counter == 0) {
                                    doubleRes = R.drawable.font_cp1253_12x32_double;
                                    normalRes = R.drawable.font_cp1253_12x32;
                                    break;
                                }
                                doubleRes = R.drawable.font_cp1253_9x22_double;
                                normalRes = R.drawable.font_cp1253_9x22;
                                break;
                            case "cp1257":
                                if (ctrl.counter == 0) {
                                    doubleRes = R.drawable.font_cp1257_12x32_double;
                                    normalRes = R.drawable.font_cp1257_12x32;
                                    break;
                                }
                                doubleRes = R.drawable.font_cp1257_9x22_double;
                                normalRes = R.drawable.font_cp1257_9x22;
                                break;
                            case "cp737":
                                if (ctrl.counter == 0) {
                                    doubleRes = R.drawable.font_cp737_12x32_double;
                                    normalRes = R.drawable.font_cp737_12x32;
                                    break;
                                }
                                doubleRes = R.drawable.font_cp737_9x22_double;
                                normalRes = R.drawable.font_cp737_9x22;
                                break;
                            case "cp775":
                                if (ctrl.counter == 0) {
                                    doubleRes = R.drawable.font_cp775_12x32_double;
                                    normalRes = R.drawable.font_cp775_12x32;
                                    break;
                                }
                                doubleRes = R.drawable.font_cp775_9x22_double;
                                normalRes = R.drawable.font_cp775_9x22;
                                break;
                            case "cp850":
                                if (ctrl.counter == 0) {
                                    doubleRes = R.drawable.font_cp850_12x32_double;
                                    normalRes = R.drawable.font_cp850_12x32;
                                    break;
                                }
                                doubleRes = R.drawable.font_cp850_9x22_double;
                                normalRes = R.drawable.font_cp850_9x22;
                                break;
                            case "cp852":
                                if (ctrl.counter == 0) {
                                    doubleRes = R.drawable.font_cp852_12x32_double;
                                    normalRes = R.drawable.font_cp852_12x32;
                                    break;
                                }
                                doubleRes = R.drawable.font_cp852_9x22_double;
                                normalRes = R.drawable.font_cp852_9x22;
                                break;
                            case "cp858":
                                if (ctrl.counter == 0) {
                                    doubleRes = R.drawable.font_cp858_12x32_double;
                                    normalRes = R.drawable.font_cp858_12x32;
                                    break;
                                }
                                doubleRes = R.drawable.font_cp858_9x22_double;
                                normalRes = R.drawable.font_cp858_9x22;
                                break;
                            case "cp860":
                                if (ctrl.counter == 0) {
                                    doubleRes = R.drawable.font_cp860_12x32_double;
                                    normalRes = R.drawable.font_cp860_12x32;
                                    break;
                                }
                                doubleRes = R.drawable.font_cp860_9x22_double;
                                normalRes = R.drawable.font_cp860_9x22;
                                break;
                            case "cp863":
                                if (ctrl.counter == 0) {
                                    doubleRes = R.drawable.font_cp863_12x32_double;
                                    normalRes = R.drawable.font_cp863_12x32;
                                    break;
                                }
                                doubleRes = R.drawable.font_cp863_9x22_double;
                                normalRes = R.drawable.font_cp863_9x22;
                                break;
                            case "cp865":
                                if (ctrl.counter == 0) {
                                    doubleRes = R.drawable.font_cp865_12x32_double;
                                    normalRes = R.drawable.font_cp865_12x32;
                                    break;
                                }
                                doubleRes = R.drawable.font_cp865_9x22_double;
                                normalRes = R.drawable.font_cp865_9x22;
                                break;
                            case "cp866":
                                if (ctrl.counter == 0) {
                                    doubleRes = R.drawable.font_cp866_12x32_double;
                                    normalRes = R.drawable.font_cp866_12x32;
                                    break;
                                }
                                doubleRes = R.drawable.font_cp866_9x22_double;
                                normalRes = R.drawable.font_cp866_9x22;
                                break;
                            // Any encoding name not listed above uses the default sheets for the
                            // current mode.
                            default:
                                if (ctrl.counter == 0) {
                                    doubleRes = R.drawable.font_default_12x32_double;
                                    normalRes = R.drawable.font_default_12x32;
                                    break;
                                }
                                doubleRes = R.drawable.font_default_9x22_double;
                                normalRes = R.drawable.font_default_9x22;
                                break;
                        }
                        // The previous code page bitmaps are recycled only after the new resource
                        // ids are chosen, just before the replacements are decoded.
                        if (Intrinsics.codePageNormal != null) {
                            Intrinsics.codePageNormal.recycle();
                            Intrinsics.codePageNormal = null;
                        }
                        if (Intrinsics.codePageDouble != null) {
                            Intrinsics.codePageDouble.recycle();
                            Intrinsics.codePageDouble = null;
                        }
                        Intrinsics.codePageNormal = BitmapFactory.decodeResource(context.getResources(), normalRes);
                        Intrinsics.codePageDouble = BitmapFactory.decodeResource(context.getResources(), doubleRes);
                    }
                    // The keys are updated only after both reload checks. If this moved above
                    // them, a mode or code page change would compare equal and the stale sheets
                    // would be used.
                    Intrinsics.cachedCodePage = ctrl.encoding;
                    Intrinsics.cachedMode = ctrl.counter;
                    int srcWidth;
                    int srcHeight;
                    if (ctrl.counter == 0) {
                        srcWidth = 12;
                        srcHeight = 32;
                    } else {
                        srcWidth = 9;
                        srcHeight = 22;
                    }
                    // Each sheet is a horizontal strip of glyphs, so glyph n starts at x = n *
                    // srcWidth. Example: code 65 in the 12x32 font is copied from x 780. Code 192
                    // is read from the code page sheet at (192 - 128) * 12 = 768.
                    int pixelCount = srcWidth * srcHeight;
                    int[] pixels = new int[pixelCount];
                    if (ch < 128) {
                        // ctrl.enabled selects the "_double" sheet variant for both the ASCII
                        // range and the code page range.
                        if (ctrl.enabled) {
                            Intrinsics.asciiDouble.getPixels(pixels, 0, srcWidth, ch * srcWidth, 0, srcWidth, srcHeight);
                        } else {
                            Intrinsics.asciiNormal.getPixels(pixels, 0, srcWidth, ch * srcWidth, 0, srcWidth, srcHeight);
                        }
                    } else if (ctrl.enabled) {
                        Intrinsics.codePageDouble.getPixels(pixels, 0, srcWidth, (ch - 128) * srcWidth, 0, srcWidth, srcHeight);
                    } else {
                        Intrinsics.codePageNormal.getPixels(pixels, 0, srcWidth, (ch - 128) * srcWidth, 0, srcWidth, srcHeight);
                    }
                    // Reduces the glyph to two colours. Only exact opaque white (-1) counts as
                    // background. Every other pixel becomes opaque black (MEASURED_STATE_MASK is
                    // 0xFF000000). Inverse mode swaps the two.
                    if (ctrl.inverseColor) {
                        for (int i = 0; i < pixelCount; ++i) {
                            pixels[i] = ((pixels[i] == -1) ? ViewCompat.MEASURED_STATE_MASK : -1);
                        }
                    } else {
                        for (int i = 0; i < pixelCount; ++i) {
                            pixels[i] = ((pixels[i] == -1) ? -1 : ViewCompat.MEASURED_STATE_MASK);
                        }
                    }
                    // The stride is cellWidth, which equals glyphWidth in both modes. The glyph
                    // therefore fills the left columns and the row spacing stays transparent.
                    bitmap.setPixels(pixels, 0, cellWidth, 0, 0, cellWidth, cellHeight);
                    // Scaling happens only when a factor exceeds 1. The false flag turns filtering
                    // off, so pixels are replicated and edges stay hard. scaledWidth is derived
                    // from charWidth, so the row spacing is scaled as well.
                    if (ctrl.widthScale > 1 || ctrl.heightScale > 1) {
                        bitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false);
                    }
                    // The underline is drawn after scaling on the bitmap's last pixel row. It
                    // stays one pixel thick whatever heightScale is.
                    if (ctrl.flagQ) {
                        final Canvas canvas = new Canvas(bitmap);
                        final Paint paint = new Paint();
                        paint.setColor(ViewCompat.MEASURED_STATE_MASK);
                        canvas.drawLine(0.0f, (float) (canvas.getHeight() - 1), (float) (canvas.getWidth() - 1), (float) (canvas.getHeight() - 1), paint);
                    }
                    // Placed at the current column, with the baseline offset multiplied by
                    // heightScale to match the scaled glyph.
                    renderer.add(new RasterImage(ctrl.column, scaledWidth, scaledHeight, baseline * ctrl.heightScale, bitmap));
                    return;
                }
                return;
            }
            case 3:
                // Only reports a message; no state changes.
                ctrl.text = "EscX2 use this command instead of EscX4 with LF";
                return;
            case 4: {
                super.execute(ctrl);
                paramLength = 2;
                final byte fn = readByte(ctrl);
                // This is a cut command. fn 0 and 48 take no extra byte and pass true. fn 1 and 49
                // take none and pass false. Those three-byte forms set length 3.
                if (fn != 0 && fn != 48) {
                    // Four-byte forms read one extra byte and pass it as the third CutCommand
                    // argument. The second argument groups the forms in pairs: 65 and 66 give 2,
                    // 97 and 98 give 3, 103 and 104 give 4, and the first value of each pair
                    // passes true. fn is a signed byte, so raw values of 128 and above are
                    // negative and land in the unknown branch with length 2.
                    if (fn != 1 && fn != 48 && fn != 49) {
                        if (fn == 65) {
                            this.length = 4;
                            new CutCommand(4, 2, readByte(ctrl), true).apply(ctrl);
                            return;
                        }
                        if (fn == 66) {
                            this.length = 4;
                            new CutCommand(4, 2, readByte(ctrl), false).apply(ctrl);
                            return;
                        }
                        if (fn == 97) {
                            this.length = 4;
                            new CutCommand(4, 3, readByte(ctrl), true).apply(ctrl);
                            return;
                        }
                        if (fn == 98) {
                            this.length = 4;
                            new CutCommand(4, 3, readByte(ctrl), false).apply(ctrl);
                            return;
                        }
                        if (fn == 103) {
                            this.length = 4;
                            new CutCommand(4, 4, readByte(ctrl), true).apply(ctrl);
                            return;
                        }
                        if (fn != 104) {
                            ctrl.text = EventTypeMapper.concatInt("[!]GS V unknown fn:", fn);
                            this.length = 2;
                            return;
                        }
                        this.length = 4;
                        new CutCommand(4, 4, readByte(ctrl), false).apply(ctrl);
                        return;
                    }
                    this.length = 3;
                    new CutCommand(3, 1, 0, false).apply(ctrl);
                    return;
                }
                this.length = 3;
                new CutCommand(3, 1, 0, true).apply(ctrl);
                return;
            }
            case 5: {
                // Only bit 0 of the parameter counts. 0x01 and 0xFF turn inverse on, while 0x00
                // and 0x02 turn it off.
                this.length = 3;
                paramLength = 2;
                final boolean inverseColor = (readByte(ctrl) & 0x1) == 0x1;
                ctrl.inverseColor = inverseColor;
                ctrl.text = "GS B - Set inverse color ".concat(inverseColor ? "ON" : "OFF");
                // Peeks at the raw bytes starting at ctrl.position. The bounds test keeps all four
                // indexes inside data. A match on 27, 66, 4, 1 extends the length to 4 and
                // replaces the message, but inverseColor stays as already set.
                int position = ctrl.position;
                if (position >= 0 && position + 3 < data.length
                        && data[position] == 27 && data[position + 1] == 66 && data[position + 2] == 4 && data[position + 3] == 1) {
                    this.length = 4;
                    ctrl.text = "[-] POS-58 undocumented";
                    return;
                }
                return;
            }
            case 6: {
                // Sets the left margin, but only at the start of a line (column 0). Otherwise only
                // a message is written.
                super.execute(ctrl);
                this.length = 4;
                paramLength = 2;
                int left = readShort(ctrl);
                if (ctrl.column == 0) {
                    // A margin beyond the paper is pulled back to maxWidth - 12. Example: maxWidth
                    // 384 and left 400 give margin 372 and width 12.
                    if (left > maxWidth) {
                        left = maxWidth - 12;
                    }
                    // spacingState keeps the margin for case 8. currentValue becomes the remaining
                    // width, with a floor of 12. Example: maxWidth 384 and left 380 give 4, which
                    // is raised to 12. The margin stays 380 in that case, so margin plus width can
                    // then exceed maxWidth.
                    ctrl.spacingState = left;
                    ctrl.currentValue = maxWidth - left;
                    if (ctrl.currentValue < 12) {
                        ctrl.text = "[*] print width 12px";
                        ctrl.currentValue = 12;
                    } else {
                        ctrl.text = EventTypeMapper.concatInt("GS L - left margin:", left);
                    }
                } else {
                    ctrl.text = "[!] enabled only when processed at the beginning of the line";
                }
                return;
            }
            case 7:
                super.execute(ctrl);
                ctrl.text = "Generate pulse for Drawer kick-out";
                return;
            case 8: {
                // Sets the print width, again only at column 0.
                super.execute(ctrl);
                this.length = 4;
                paramLength = 2;
                int width = readShort(ctrl);
                if (ctrl.column == 0) {
                    // The width is capped by the space right of the margin stored by case 6.
                    // Example: maxWidth 384, margin 32 and a request of 400 give 352.
                    final int available = maxWidth - ctrl.spacingState;
                    if (width > available) {
                        width = available;
                    }
                    ctrl.currentValue = width;
                    // A width below 1 is replaced by 12 rather than rejected.
                    if (ctrl.currentValue < 1) {
                        ctrl.text = "[*] print width 12px";
                        ctrl.currentValue = 12;
                    } else {
                        ctrl.text = EventTypeMapper.concatInt("GS W - print width:", ctrl.currentValue);
                    }
                } else {
                    ctrl.text = "[!] enabled only when processed at the beginning of the line";
                }
                return;
            }
            case 9: {
                // Only reports the selection; no emulator state is changed. Both the raw value and
                // its ASCII digit are accepted, for example 1 or 49.
                super.execute(ctrl);
                paramLength = 5;
                final int fn = readByte(ctrl);
                String text;
                if (fn == 48) {
                    final int arg = readByte(ctrl);
                    if (arg == 1 || arg == 49) {
                        text = "[!]FS(C fn48 - ASCII(ISCII)";
                    } else if (arg == 2 || arg == 50) {
                        text = "[!]FS(C fn48 - UTF-8";
                    } else {
                        text = "FS(C fn48 - unknown arg";
                    }
                } else {
                    text = "[-]FS(C unknown fn";
                }
                ctrl.text = text;
                return;
            }
            case 10: {
                // Also only reports. The argument byte is read only when fn is 48, and only 0 and
                // 1 are recognised there.
                super.execute(ctrl);
                paramLength = 6;
                final byte fn = readByte(ctrl);
                String text;
                if (fn != 48) {
                    text = fn == 64 ? "[-]EscGs)U fn64 - Set 1byte priority or 2byte priority"
                            : fn == 65 ? "[-]EscGs)U fn65 - Set the UTF8 CJK Unified Ideograph font"
                            : "[-]EscGs)U  unknown fn";
                } else {
                    final byte arg = readByte(ctrl);
                    text = arg == 0 ? "[!]EscGs)U - ascii"
                            : arg == 1 ? "[!]EscGs)U - UTF-8" : "EscGs)U fn48 - unknown arg";
                }
                ctrl.text = text;
                return;
            }
            case 11:
                // Cases 11 to 15 consume the command through super.execute and only report that
                // the symbology is not emulated.
                super.execute(ctrl);
                ctrl.text = "[!]GS(k Aztec: not emulated";
                return;
            case 12:
                super.execute(ctrl);
                ctrl.text = "[!]GS(k DataMatrix: not emulated";
                return;
            case 13:
                super.execute(ctrl);
                ctrl.text = "[!]GS(k Databar: not emulated";
                return;
            case 14:
                super.execute(ctrl);
                ctrl.text = "[!]GS(k MaxiCode: not emulated";
                return;
            case 15:
                super.execute(ctrl);
                ctrl.text = "[!]GS(k Pdf417: not emulated";
                return;
            case 16: {
                // Reads a 16-bit data length, then a symbol type and a function code. Only symbol
                // types 48 to 54 are handled. fn 67 and fn 80 store values in ctrl
                // (printerStatus.count and emptyText) that fn 81 later uses to build the image. fn
                // 65 and fn 69 only report, so the error correction choice is not kept.
                super.execute(ctrl);
                paramLength = 3;
                final int dataLength = readShort(ctrl);
                final byte symbolType = readByte(ctrl);
                final byte function = readByte(ctrl);
                if (symbolType >= 48 && symbolType <= 54) {
                    String text;
                    if (function == 65) {
                        text = "[*]GS(k QrCode:fn=165 - Not Emulated. Always model 2";
                    } else {
                        if (function == 67) {
                            paramLength = 7;
                            // The size is stored in printerStatus.count, which fn 81 uses as its
                            // starting scale factor.
                            byte requested = readByte(ctrl);
                            if (requested >= 1) {
                                moduleSize = requested;
                            }
                            if (moduleSize > 16) {
                                moduleSize = 16;
                            }
                            ctrl.text = EventTypeMapper.concatInt("GS(k QrCode:fn=167 - Set the size of module [1-16]:", moduleSize);
                            ctrl.printerStatus.count = moduleSize;
                            return;
                        }
                        if (function == 69) {
                            paramLength = 7;
                            switch (readByte(ctrl)) {
                                case 48:
                                    text = "GS(k QrCode:fn=169 - EccLevel.L";
                                    break;
                                case 49:
                                    text = "GS(k QrCode:fn=169 - EccLevel.M";
                                    break;
                                case 50:
                                    text = "GS(k QrCode:fn=169 - EccLevel.Q";
                                    break;
                                case 51:
                                    text = "GS(k QrCode:fn=169 - EccLevel.HQ";
                                    break;
                                default:
                                    text = "GS(k QrCode:fn=169 - wrong EccLevel";
                                    break;
                            }
                        } else {
                            switch (function) {
                                case 80:
                                    ctrl.text = "GS(k QrCode:fn=180-Set data";
                                    try {
                                        paramLength = 8;
                                        // The data length counts 3 header bytes, so the payload is
                                        // dataLength - 3 bytes. Example: 8 gives 5 bytes of data.
                                        // Lengths below 3, and decoding errors such as an
                                        // unsupported ctrl.encoding, are caught below and reported
                                        // with a "[!]" prefix.
                                        if (dataLength < 3) {
                                            throw new IllegalArgumentException("invalid data length " + dataLength);
                                        }
                                        final String s;
                                        // The decoded text stays in ctrl.emptyText until a
                                        // successful fn 81 clears it. Sending data again replaces
                                        // it.
                                        ctrl.emptyText = (s = new String(readBytes(ctrl, dataLength - 3), ctrl.encoding));
                                        ctrl.text = ctrl.text + ":" + s;
                                        return;
                                    } catch (Exception ex) {
                                        ctrl.text = "[!]" + ctrl.text + ".Error: " + ex.getLocalizedMessage();
                                        ex.printStackTrace();
                                        return;
                                    }
                                case 81: {
                                    // Renders the stored data as bars scaled by the stored module
                                    // size and adds the image to the renderer.
                                    ctrl.text = "GS(k QrCode:fn=181-Print ";
                                    final String emptyText = ctrl.emptyText;
                                    final NamedCount attributesQRcode = ctrl.printerStatus;
                                    int count = attributesQRcode.count;
                                    final int currentValue = ctrl.currentValue;
                                    QrBuilder qrBuilder = new QrBuilder();
                                    qrBuilder.quietZone = 0;
                                    qrBuilder.textPosition = 1;
                                    qrBuilder.maxhigh = -1;
                                    qrBuilder.label = "";
                                    qrBuilder.segment = 0;
                                    qrBuilder.imageY = 0;
                                    qrBuilder.imageX = 0;
                                    StringBuilder stringBuilder = qrBuilder.stringBuilder = new StringBuilder();
                                    ArrayList<Rectangle> rectangles = new ArrayList<>();
                                    qrBuilder.rectangles = rectangles;
                                    ArrayList<TextBox> texts = new ArrayList<>();
                                    qrBuilder.texts = texts;
                                    ArrayList rowsA = qrBuilder.rowsA = new ArrayList<>();
                                    ArrayList rowsB = qrBuilder.rowsB = new ArrayList<>();
                                    qrBuilder.barW = 1;
                                    qrBuilder.barH = 1;
                                    qrBuilder.render = true;
                                    qrBuilder.textPosition = 3;
                                    qrBuilder.quietZone = 0;
                                    // Missing data is treated as empty and then rejected with "No
                                    // input data". Data containing the literal markers \<FNC2>,
                                    // \<FNC3> or \<FNC4> is also rejected. QrException can be
                                    // thrown here without a throws clause, so it is unchecked.
                                    // None of these throws are caught in this method, so they
                                    // leave execute and reach its caller.
                                    String magicName = emptyText;
                                    if (emptyText == null) {
                                        magicName = "";
                                    }
                                    if (magicName.contains("\\<FNC1>")) {}
                                    if (magicName.contains("\\<FNC2>")) {
                                        throw new QrException("This symbology type does not support direct use of FNC2");
                                    }
                                    if (magicName.contains("\\<FNC3>")) {
                                        throw new QrException("This symbology type does not support direct use of FNC3");
                                    }
                                    if (magicName.contains("\\<FNC4>")) {
                                        throw new QrException("This symbology type does not support direct use of FNC4");
                                    }
                                    stringBuilder.setLength(0);
                                    qrBuilder.magicName = magicName;
                                    if (magicName.isEmpty()) {
                                        throw new QrException("No input data");
                                    }
                                    // After prepare(), the loop below reads qrBuilder.segment,
                                    // long1d and long2d. The image size and the lists are reset
                                    // first so that they hold only this symbol.
                                    qrBuilder.prepare();
                                    qrBuilder.imageY = 0;
                                    qrBuilder.imageX = 0;
                                    rectangles.clear();
                                    texts.clear();
                                    rowsA.clear();
                                    rowsB.clear();
                                    double rowTop;
                                    double startTop = rowTop = qrBuilder.textPosition == 2 ? (int) Math.ceil(8 * 1.2) : 0;
                                    double rowHeight = 0.0;
                                    // Each row string holds run widths as digits, alternating bar
                                    // and space and starting with a bar. Example: "1213" gives a
                                    // bar at x 0 of width 1, a gap of 2, a bar at x 3 of width 1
                                    // and a gap of 3, so imageX becomes 4. A long2d height of -1
                                    // means 40. Zero-width runs add no rectangle but still toggle
                                    // bar and space. A row without bars keeps the previous row's
                                    // height.
                                    for (int row = 0; row < qrBuilder.segment; row++) {
                                        double x = 0.0;
                                        int isBar = 1;
                                        for (int col = 0; col < qrBuilder.long1d[row].length(); col++) {
                                            double barWidth = (double) (qrBuilder.long1d[row].charAt(col) - '0') * 1;
                                            if (isBar != 0) {
                                                int height = qrBuilder.long2d[row];
                                                if (height == -1) {
                                                    height = 40;
                                                }
                                                rowHeight = height;
                                                if (barWidth != 0.0 && rowHeight != 0.0) {
                                                    rectangles.add(new Rectangle(x, rowTop, barWidth, rowHeight));
                                                }
                                                double right = x + barWidth;
                                                if (right > qrBuilder.imageX) {
                                                    qrBuilder.imageX = (int) Math.ceil(right);
                                                }
                                            }
                                            isBar ^= 1;
                                            x += barWidth;
                                        }
                                        // imageY tracks the bottom of the lowest row measured from
                                        // startTop, rounded up.
                                        double bottom = rowTop - startTop + rowHeight;
                                        if (bottom > qrBuilder.imageY) {
                                            qrBuilder.imageY = (int) Math.ceil(bottom);
                                        }
                                        rowTop += rowHeight;
                                    }
                                    // A label box is added only when the text position is not 3
                                    // and the label is non-empty. Position 2 puts it at y 8; any
                                    // other position puts it 8 below the image.
                                    if (qrBuilder.textPosition != 3 && !qrBuilder.label.isEmpty()) {
                                        double textY = qrBuilder.textPosition == 2 ? (double) 8 : qrBuilder.imageY + 8;
                                        texts.add(new TextBox(textY, qrBuilder.imageX, qrBuilder.label));
                                    }
                                    // merge blocks stacked directly on each other with the same x and width
                                    final int size = rectangles.size();
                                    // Walks backwards. For each rectangle it searches earlier ones
                                    // whose bottom touches its top within 0.0001. On a match with
                                    // equal x and width, the earlier one grows by this one's
                                    // height and this one is removed. Removing at i is harmless
                                    // because i only decreases afterwards. The search for index i
                                    // stops at the first touching rectangle that lies further
                                    // left. Example: unit modules at (5,0) and (5,1) become one
                                    // 1x2 block.
                                    for (int i = rectangles.size() - 1; i >= 0; i--) {
                                        final Rectangle rectangle = rectangles.get(i);
                                        for (int j = i - 1; j >= 0; j--) {
                                            final Rectangle rectangle2 = rectangles.get(j);
                                            if (Math.abs(rectangle.y - (rectangle2.y + rectangle2.height)) < 0.0001) {
                                                double x1 = rectangle.x;
                                                double x2 = rectangle2.x;
                                                if (Math.abs(x1 - x2) < 0.0001 && Math.abs(rectangle.width - rectangle2.width) < 0.0001) {
                                                    rectangle2.height += rectangle.height;
                                                    rectangles.remove(i);
                                                    break;
                                                }
                                                if (x2 < x1) {
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    final int size2 = rectangles.size();
                                    if (size != size2) {
                                        qrBuilder.log("Blocks Merged: " + size + " -> " + size2);
                                    }
                                    // shrink the module size until the symbol fits the print width
                                    int fullWidth = qrBuilder.quietZone * 2 + qrBuilder.imageX;
                                    int scaledWidth;
                                    // Lowers the scale until the symbol fits the print width.
                                    // Example: imageX 25, quiet zone 0, count 16 and width 384
                                    // give 400, which is too wide, so count becomes 15 and gives
                                    // 375, which fits. A print width of 0 or less ends the loop at
                                    // once. If count reaches 0, the width 0 fits, and the count <
                                    // 1 test below yields no image.
                                    while (true) {
                                        scaledWidth = fullWidth * count;
                                        if (currentValue <= 0 || scaledWidth <= currentValue) {
                                            break;
                                        }
                                        count--;
                                        fullWidth = qrBuilder.quietZone * 2 + qrBuilder.imageX;
                                    }
                                    Bitmap image;
                                    if (count < 1) {
                                        image = null;
                                    } else {
                                        // The height includes a text line only when a label was
                                        // added, and everything is multiplied by the scale. The
                                        // background is filled opaque white before the black bars
                                        // are drawn.
                                        image = Bitmap.createBitmap(scaledWidth,
                                                (qrBuilder.imageY + (qrBuilder.texts.isEmpty() ? 0 : (int) Math.ceil(8 * 1.2))) * count,
                                                Bitmap.Config.ARGB_8888);
                                        image.eraseColor(-1);
                                        new Canvas(image);
                                        final double scale = count;
                                        final Paint paint = new Paint();
                                        final Bitmap mask = Bitmap.createBitmap((int) ((qrBuilder.quietZone * 2 + qrBuilder.imageX) * scale),
                                                (int) ((qrBuilder.imageY + (qrBuilder.texts.isEmpty() ? 0 : (int) Math.ceil(8 * 1.2))) * scale),
                                                Bitmap.Config.ALPHA_8);
                                        final Canvas canvas = new Canvas(image);
                                        final int offsetX = (int) (qrBuilder.quietZone * scale);
                                        final int offsetY = (int) (0 * scale);
                                        new HashMap<>().put(TextAttribute.TRACKING, 0);
                                        paint.setColor(-16777216);
                                        paint.setStyle(Paint.Style.FILL);
                                        paint.setStrokeWidth(3.0f);
                                        // Each merged rectangle is scaled by count and shifted by
                                        // the scaled quiet zone. Example: (3,4,1,2) at scale 8
                                        // becomes RectF(24,32,32,48).
                                        for (final Rectangle rectangle3 : (ArrayList<Rectangle>) qrBuilder.rectangles) {
                                            final double x = rectangle3.x;
                                            final double y = rectangle3.y;
                                            final float right = (float) ((x + rectangle3.width) * scale + offsetX);
                                            final float bottom = (float) ((y + rectangle3.height) * scale + offsetY);
                                            canvas.drawRect(new RectF((float) (x * scale + offsetX), (float) (y * scale + offsetY), right, bottom), paint);
                                        }
                                        final QrBuilderBase base = qrBuilder;
                                        final Iterator iterator = base.rowsA.iterator();
                                        if (iterator.hasNext()) {
                                            LifecycleHelpers.requireNullObject(iterator.next());
                                            new Path();
                                            throw null;
                                        }
                                        final ArrayList overlays = base.rowsB;
                                        if (overlays.size() > 0) {
                                            LifecycleHelpers.requireNullObject(overlays.get(0));
                                            paint.setColor(-16777216);
                                            throw null;
                                        }
                                    }
                                    StringBuilder prefix;
                                    String current;
                                    String suffix;
                                    // On success the image goes out at x 0 and the renderer is
                                    // flushed. printerStatus and emptyText are then reset, so the
                                    // next print needs fresh data and module size. When the print
                                    // width is 0 or less, any image fails the width test and is
                                    // reported as too wide.
                                    if (image == null) {
                                        prefix = new StringBuilder("[!]");
                                        current = ctrl.text;
                                        suffix = " Error: Image is null";
                                    } else {
                                        if (image.getWidth() <= ctrl.currentValue) {
                                            renderer.add(new RasterImage(0, image.getWidth(), image.getHeight(), image));
                                            renderer.flush();
                                            ctrl.printerStatus = new NamedCount();
                                            ctrl.emptyText = "";
                                            return;
                                        }
                                        prefix = new StringBuilder("[!]");
                                        current = ctrl.text;
                                        suffix = " Error: too width";
                                    }
                                    ctrl.text = EventTypeMapper.buildStringBuilder(prefix, current, suffix);
                                    return;
                                }
                                case 82:
                                    // fn 82 only reports. Every unrecognised function reports its
                                    // number.
                                    text = "[-]GS(k QrCode:fn=182-Transmit the size information of the symbol data";
                                    break;
                                default:
                                    text = EventTypeMapper.concatInt("[!]GS(k QrCode: unknown function ", function);
                                    break;
                            }
                        }
                    }
                    ctrl.text = text;
                } else {
                    ctrl.text = "[!]GS(k Unknown symbol type";
                }
                return;
            }
            default:
                // Every other opcode is consumed through super.execute and reported as not
                // emulated.
                super.execute(ctrl);
                ctrl.text = "[!]GS(k Symbology: not emulated";
        }
    }

    /**
     * Opcodes 1 and 3 report 4 and opcode 7 reports 5. For opcode 10 the result is a 16-bit value
     * read with paramLength 4 plus 5; example: 2 gives 7. It stays 4 when no state is attached.
     * This read leaves paramLength at 4, which execute's case 10 overwrites before reading. All
     * other opcodes defer to the superclass.
     */
    @Override
    public final int getParamLength() {
        int paramLengthResult = 4;
        switch (opcode) {
            case 3:
            case 1:
                return 4;
            case 7:
                return 5;
            case 10: {
                PrintEmulator state = this.state;
                if (state != null) {
                    paramLength = 4;
                    paramLengthResult = readShort(state) + 5;
                }
                return paramLengthResult;
            }
            default:
                return super.getParamLength();
        }
    }
}
