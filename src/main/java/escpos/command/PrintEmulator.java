/*
 * Decodes a byte buffer of ESC/POS-style printer commands one command at a time, turning the byte
 * at the current position and the bytes after it into a Command object. PrintEmulator also holds
 * the emulated printer state that those commands and the PageRenderer built from it share: width
 * scale, column, line spacing, inverse colour, page mode, the downloaded bitmap and an output file
 * in the app cache directory. decodeCommand only reads position and never assigns it, so moving to
 * the next command is left to whatever runs the returned object. A few sequences change that
 * state, or call the renderer, while being decoded, before their command object is returned.
 */
package escpos.command;

import util.Texts;

import android.content.Context;
import android.graphics.Bitmap;

import text.Concat;

import j$.util.Objects;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

import core.Command;
import render.PageRenderer;
import model.NamedCount;
import model.PhoneEntry;

/**
 * The input cursor and the printer state live together in one instance. Its fields are public and
 * mutable, so the renderer and the command objects that receive this instance can read and change
 * them.
 */
public final class PrintEmulator {

    /**
     * The constructor uses the context to locate the cache directory for outputFile.
     */
    public final Context context;
    /**
     * Always named emulator.out in the cache directory, so every emulator built with the same
     * context opens the same file.
     */
    public final File outputFile;
    /**
     * The raw command stream being decoded. It is indexed directly from position, and reads past
     * position + 1 are bounds-checked against dataLength only in some branches.
     */
    public final byte[] data;
    /**
     * Cached copy of data.length. The bounds checks in decodeCommand compare an index with it: for
     * example, the second byte is read only when position + 1 < dataLength.
     */
    public final int dataLength;
    /**
     * Built in the constructor with this emulator as its argument, and shared by every
     * decodeCommand branch that calls newLine or add.
     */
    public final PageRenderer renderer;
    /**
     * Starts as cp437 and is not final, so it can be replaced after construction.
     */
    public String encoding;

    /**
     * Stays null until assigned elsewhere. GS / draws it only when it is non-null.
     */
    public Bitmap bitmap = null;
    /**
     * Index of the lead byte that decodeCommand examines. It must satisfy 0 <= position <
     * dataLength, because that first read has no bounds check.
     */
    public int position = 0;

    public String text = null;

    public boolean flagQ = false;

    /**
     * Within this class, widthScale is set to 1 by ESC DC4 and to 2 by ESC SO.
     */
    public int widthScale = 1, heightScale = 1, printMode = 0;
    public boolean enabled = false;
    public int counter = 0;
    public boolean flagS = false;
    public boolean inverseColor = false; // Set by the Star ESC 4 / ESC 5 commands
    /**
     * In decodeCommand, column is reset to 0 by CR and by GS /, and it is used as the x position
     * of the raster image that GS / adds.
     */
    public int spacingState = 0, column = 0, pageState = 0;
    /**
     * The initial value 32 is the same value that ESC 2 restores, so ESC 2 returns spacing to its
     * starting state.
     */
    public int lineSpacing = 32, row = 0;

    public PhoneEntry pageArea = new PhoneEntry();
    public NamedCount printerStatus = new NamedCount();

    public String emptyText = "";

    /**
     * Both fields start at the width passed to the constructor. initialValue is final, so the
     * original width stays available while currentValue can be changed.
     */
    public final int initialValue;
    public int currentValue;

    // Horizontal tab stops, terminated by 0
    public int[] lineStepTable = {
            96, 192, 288, 384, 480, 576, 672, 768, 864, 960, 1056, 1152, 1248, 1344, 1440, 1536, 1632, 1728,
            1824, 1920, 2016, 2112, 2208, 2304, 2400, 2496, 2592, 2688, 2784, 2880, 2976, 3072, 0
    };

    public final ArrayList pendingItems = new ArrayList();

    /**
     * Decides how the lead bytes 98 and 107 decode: BitImageCommand(6) when true, otherwise the
     * MultiParamCommand(2) fallback.
     */
    public boolean pageMode = false;
    /**
     * Opened in rw mode, which creates the file if it is missing and does not truncate content
     * that is already there.
     */
    public final RandomAccessFile output;

    static {
        "0123456789ABCDEF".toCharArray();
    }

    /**
     * The width seeds both initialValue and currentValue. The renderer receives this only after
     * data, encoding and the width fields are set, so any of these it reads at construction are
     * already filled in. The file is opened last; if that fails, FileNotFoundException leaves the
     * constructor and no instance is produced.
     */
    public PrintEmulator(Context context, byte[] data, int width) throws FileNotFoundException {
        this.context = context;
        // Throws NullPointerException for a null context before the cache directory is looked up.
        Objects.requireNonNull(context);
        File cacheDir = context.getCacheDir();
        this.outputFile = new File(cacheDir, "emulator.out");
        this.data = data;
        // data must be non-null. Its length is read once here and never re-read, so the array
        // should not be replaced afterwards.
        this.dataLength = data.length;
        this.encoding = "cp437";
        this.currentValue = width;
        this.initialValue = width;
        this.renderer = new PageRenderer(this);
        // Opening the file is the only step here declared to throw FileNotFoundException, which is
        // why the constructor declares it.
        this.output = new RandomAccessFile(this.outputFile, "rw");
    }

    /**
     * Picks a command by testing the lead byte against a nested chain: 0, 4, DLE (16), CAN (24),
     * US (31), then 98 and 107, then FF and CR, then a switch for BS, HT and LF, and finally ESC,
     * FS and GS, which dispatch on the second byte. A byte that matches none of these, ordinary
     * text included, falls through every test to the MultiParamCommand(2) return near the end. The
     * number given to SkipCommand tracks the byte length of the named sequence, for example 2 for
     * ESC DC4 and 3 for ESC = n.
     */
    public final Command decodeCommand() {
        // Unguarded read, so the caller must keep position inside the buffer.
        byte code = this.data[this.position];
        // Substitutes 0 when no second byte exists. For example, an ESC that is the last byte sees
        // next == 0, matches no ESC case, and gets the "Unknown ESC" skip.
        byte next = this.position + 1 < this.dataLength ? this.data[this.position + 1] : (byte) 0;
        // A lead byte of 0 skips everything below and reaches the VariableLengthCommand(3, 0) at
        // the end of the method.
        if (code != 0) {
            // A lead byte of 4 goes straight to the three-byte "Transmit status" skip near the
            // end.
            if (code != 4) {
                // A lead byte of 16 (DLE) skips this block and is decoded by the DLE tests after
                // it.
                if (code != 16) {
                    PageRenderer renderer = this.renderer;
                    // A lead byte of 24 (CAN) starts a new renderer line and skips one byte, after
                    // this block.
                    if (code != 24) {
                        // A lead byte of 31 (US) is handled by the tests on next that follow this
                        // block.
                        if (code != 31) {
                            // Lead bytes 98 and 107 bypass all the control-code handling and go to
                            // the page-mode choice further down.
                            if (code != 98 && code != 107) {
                                if (code == 12) {
                                    // A form feed only starts a new renderer line; no cut or page
                                    // handling happens here.
                                    renderer.newLine();
                                    return new SkipCommand(1, "[-] Form feed");
                                } else if (code == 13) {
                                    // Carriage return only moves the column back to 0 and does not
                                    // call newLine; line feed is what advances the renderer.
                                    this.column = 0;
                                    return new SkipCommand();
                                } else {
                                    // Handles BS, HT and LF here. Any other value goes to the
                                    // nested switch, and if that nested switch matches nothing,
                                    // control leaves this block and reaches the
                                    // MultiParamCommand(2) fallback.
                                    switch (code) {
                                        case 8:
                                            // BS is followed by 'C' 'R' for a bit image. The third
                                            // byte is read only when the second is 'C' and a third
                                            // byte exists, so a shorter sequence never reads it.
                                            if (next == 67 && this.position + 2 < this.dataLength && data[this.position + 2] == 82) {
                                                // Only the exact three-byte form BS C R becomes a
                                                // bit image command.
                                                return new BitImageCommand(0);
                                            }
                                            // Any other byte after BS gives a two-byte unknown
                                            // skip that reports that byte.
                                            return new SkipCommand(2, Concat.append("[!] BS unknown:", next));
                                        case 9:
                                            return new TabCommand();
                                        case 10:
                                            // LF starts a new renderer line before returning a
                                            // plain skip, unlike CR, which only resets the column.
                                            renderer.newLine();
                                            return new SkipCommand();
                                        default:
                                            // Only ESC, FS and GS are listed. Each listed case
                                            // ends in a return, so falling out of this switch
                                            // happens only for unlisted bytes.
                                            switch (code) {
                                                case 27:
                                                    // Every ESC case returns, and the default reports
                                                    // any second byte that is not listed.
                                                    switch (next) {
                                                        case 7:
                                                            return new SkipCommand(4, "[-]ESC BEL - Set external device 1 pulse width");
                                                        case 12: {
                                                            // ESC FF with no third byte in the buffer is
                                                            // reported as the two-byte page-mode form, with no
                                                            // index read past the end.
                                                            if (this.position + 2 >= this.dataLength) {
                                                                return new SkipCommand(2, "[-] Print data in Page mode");
                                                            }
                                                            byte sub = this.data[this.position + 2];
                                                            if (sub == 0) {
                                                                // ESC FF NUL runs the cut at once through
                                                                // apply(this), during decoding, and then returns a
                                                                // three-byte skip for the sequence itself.
                                                                new CutCommand(0, 2, 0, false).apply(this);
                                                                return new SkipCommand(3, "[-]ESC FF NUL -  Execute FF mode");
                                                            }
                                                            if (sub == 4) {
                                                                // ESC FF EOT performs the same immediate cut as the
                                                                // NUL form.
                                                                new CutCommand(0, 2, 0, false).apply(this);
                                                                return new SkipCommand(3, "[-]ESC FF EOT - Execute EOT mode");
                                                            }
                                                            // Only LF as the third byte is counted in the
                                                            // sequence. For example, 27 12 10 gives a skip of 3,
                                                            // while 27 12 followed by any other byte gives a
                                                            // skip of 2.
                                                            return new SkipCommand(sub == 10 ? 3 : 2, "[-] Print data in Page mode");
                                                        }
                                                        case 20:
                                                            // ESC DC4 turns double width off by setting the
                                                            // scale back to 1 while decoding.
                                                            this.widthScale = 1;
                                                            return new SkipCommand(2, "ESC DC4 - Disable double width [POS58]");
                                                        case 14:
                                                            // ESC SO doubles the character width through
                                                            // widthScale.
                                                            widthScale = 2;
                                                            return new SkipCommand(2, "ESC S0 - Select double width [POS58]");
                                                        case 22:
                                                            return new SkipCommand(4, "[-]ESC SYNC fn m - STAR Original Presenter Control Commands");
                                                        case 30: {
                                                            // ESC RS dispatches on its third byte. Every
                                                            // recognised form is four bytes long, with its
                                                            // parameter at offset 3, which the messages print as
                                                            // a signed byte.
                                                            byte sub = data[position + 2];
                                                            if (sub == 65)
                                                                return new SkipCommand(4, "[-]ESC RS A n - Set print area: " + data[position + 3]);
                                                            if (sub == 67)
                                                                return new SkipCommand(4, "[-]ESC RS C n - Two-color print mode: " + data[position + 3]);
                                                            if (sub == 69)
                                                                return new SkipCommand(4, "[-]ESC RS E n - Initialize ASB ETB counter, and ETB status. ");
                                                            if (sub == 70)
                                                                return new SkipCommand(4, "[-]ESC RS F n - Select Font: " + data[position + 3]);
                                                            if (sub == 76)
                                                                return new SkipCommand(4, "[-]ESC RS L n - Batch Control Logo: " + data[position + 3]);
                                                            if (sub == 83)
                                                                return new SkipCommand(4, "[-]ESC RS S n - Startup setting [0-Page/1-Line]:  " + data[position + 3]);
                                                            if (sub == 97)
                                                                return new SkipCommand(4, "[-]ESC RS a n - Set ABS: " + data[position + 3]);

                                                            if (sub == 100)
                                                                return new SkipCommand(4, "[-]ESC RS d n - STAR. Set print density: " + data[position + 3]);
                                                            if (sub == 109)
                                                                return new SkipCommand(4, "[-]ESC RS m n - STAR. Enable, disable black mark detection: " + data[position + 3]);
                                                            if (sub == 114)
                                                                return new SkipCommand(4, "[-]ESC RS r n - STAR. Set print speed: " + data[position + 3]);
                                                            if (sub == 116)
                                                                return new SkipCommand(4, "[-]ESC RS t n - STAR. Undocumented. What is do ? Val: " + data[position + 3]);
                                                            // An unrecognised ESC RS sub-command reports the
                                                            // third byte and claims only two bytes.
                                                            return new SkipCommand(2, "[-] ESC RS unknown command. Next byte: " + data[position + 2]);
                                                        }
                                                        case 32:
                                                            return new ParameterCommand(12);
                                                        case 29:
                                                            // Any out-of-range read inside this ESC GS block
                                                            // lands in the catch below and becomes a two-byte
                                                            // unknown skip.
                                                            try {
                                                                // This form is tested before the sub-command switch,
                                                                // so it takes priority over it. It needs at least 21
                                                                // bytes from position, because position + 20 must be
                                                                // below dataLength, and it needs 0x1C and 'z' at
                                                                // offsets 3 and 4. For example, position 5 in a
                                                                // 30-byte buffer passes the length test, since 25 <
                                                                // 30.
                                                                if (position + 20 < dataLength && data[position + 3] == 0x1C && data[position + 4] == 'z')
                                                                    return new MultiParamCommand(0);
                                                                switch (data[position + 2]) {
                                                                    case 3:
                                                                        return new SkipCommand(6, "[-]ESC GS ETX - STAR. Send print-end counter, initialize");
                                                                    case 25:
                                                                        return new SkipCommand(7, "[-]ESC GS EM - buzzer");
                                                                    case 35:
                                                                        return new SkipCommand(11, "[-] Memory Switch Settings ");
                                                                    case 41:
                                                                        // ESC GS ) dispatches on its fourth byte (I, N or
                                                                        // U). Any other value breaks out of the switch to
                                                                        // the unknown report below.
                                                                        if (data[position + 3] == 'I')
                                                                            return new GenericCommand(this, "[-]ESC GS ) I - Transmit printer information", 0);
                                                                        if (data[position + 3] == 'N')
                                                                            return new GenericCommand(this, "[-]ESC GS ) N - Star network commands", 0);
                                                                        if (data[position + 3] == 'U')
                                                                            return new MultiParamCommand(10);
                                                                        break;
                                                                    case 52:
                                                                        return new SkipCommand(4, "[-] Select red/black substitute function");
                                                                    case 61:
                                                                        return new SkipCommand(5, "[-!-] Write data to a blank code page ");
                                                                    case 83:
                                                                        return new BitImageCommand(3);
                                                                    case 99:
                                                                        return new SkipCommand(5, "[-] Select reduced printing");
                                                                    case 116:
                                                                        return new CodePageCommand(true);
                                                                }
                                                                // Reached by unlisted third bytes and by the break
                                                                // from an unmatched ESC GS ) form.
                                                                return new SkipCommand(2, "[!] ESC GS [" + data[position + 2] + "] - Unknown");
                                                            } catch (Exception e) {
                                                                // Covers reads past the end of data anywhere in the
                                                                // ESC GS block, with the same two-byte size as the
                                                                // unknown case.
                                                                return new SkipCommand(2, "[!] ESC GS  - Unknown");
                                                            }
                                                        case 33:
                                                            return new ParameterCommand(11);
                                                        case 37:
                                                            return new SkipCommand(3, "[-] Select/cancel UDF charset");
                                                        case 38:
                                                            return new VariableLengthCommand(0);
                                                        case 40: {
                                                            // ESC ( reads its third byte defensively. When that
                                                            // byte is missing, sub stays 0 and the command falls
                                                            // to the "Not recognize" skip.
                                                            int index = this.position + 2;
                                                            byte sub = 0;
                                                            try {
                                                                sub = this.data[index];
                                                            } catch (Exception e) {
                                                                // A missing sub-command byte is treated as 0
                                                            }
                                                            // A sub-command of A gives the beeper command, Y
                                                            // gives the batch-print command, and anything else,
                                                            // including the default 0, gives a two-byte skip.
                                                            return sub != 65
                                                                    ? sub == 89
                                                                    ? new GenericCommand(this, "[-]Esc(Y - Specify batch print")
                                                                    : new SkipCommand(2, "[!] ESC ( - Not recognize")
                                                                    : new GenericCommand(this, "[-]Esc(A Control beeper tones");
                                                        }
                                                        case 42:
                                                            return new BitImageCommand(1);
                                                        case 45:
                                                            return new ParameterCommand(15);
                                                        case 48:
                                                            return new SkipCommand(2, "[-]ESC 0 - Specify line spacing to 3mm");
                                                        case 50:
                                                            // Restores the same 32 that lineSpacing starts with.
                                                            lineSpacing = 32;
                                                            return new SkipCommand(2, "ESC 2 - Select default line spacing");
                                                        case 51:
                                                            return new ParameterCommand(6);
                                                        case 36:
                                                            return new MultiParamCommand(1);
                                                        case 52:
                                                            // ESC 4 and ESC 5 set and clear the flag while
                                                            // decoding and return only a two-byte skip.
                                                            inverseColor = true;
                                                            return new SkipCommand(2, "ESC 4 - Star Inverse color ON");
                                                        case 53:
                                                            inverseColor = false;
                                                            return new SkipCommand(2, "ESC 5 - Star Inverse color OFF");
                                                        case 64:
                                                            // ESC @ and ESC < map to the two ResetCommand
                                                            // variants, 0 and 1.
                                                            return new ResetCommand(0);
                                                        case 57:
                                                            return new ParameterCommand(14);
                                                        case 60:
                                                            return new ResetCommand(1);
                                                        case 61:
                                                            return new SkipCommand(3, "[-]ESC = n - Select device");
                                                        case 63:
                                                            return new SkipCommand(3, "[-]ESC ? n - Cancel user-defined characters");
                                                        case 68:
                                                            return new VariableLengthCommand(2, 0);
                                                        // ESC E and ESC G both use ParameterCommand(4), so
                                                        // both share one handler.
                                                        case 69: return new ParameterCommand(4);
                                                        // ESC B decodes to the same MultiParamCommand(5) as
                                                        // GS B.
                                                        case 66: return new MultiParamCommand(5);
                                                        case 71: return new ParameterCommand(4);
                                                        case 82: return new SkipCommand(3, "[-]Specify an international char");
                                                        case 83: return new SkipCommand(2, "[-]Select standard mode");
                                                        case 84: return new SkipCommand(3, "[-]Select print direction in Page mode");
                                                        case 85: return new SkipCommand(3, "[-]Turn unidirectional print mode on/off");
                                                        case 87: return new SkipCommand(3, "[-]Set print area in Page mode");
                                                        case 86: return new SkipCommand(3, "[-]Turn 90\u00b0 clockwise rotation mode on/off");
                                                        case 92: return new SkipCommand(4, "[-]Set relative print position X");
                                                        case 97:
                                                            return new ParameterCommand(10);
                                                        case 123: return new ParameterCommand(16);
                                                        case 88: {
                                                            // ESC X dispatches on its third byte: 4 leads to a
                                                            // bit image, 2 to MultiParamCommand(3), and any
                                                            // other value to ToggleCommand(false), the
                                                            // counterpart of ESC k.
                                                            byte sub = data[position + 2];
                                                            if (sub == 52)
                                                                return new BitImageCommand(4);
                                                            if (sub == 50)
                                                                return new MultiParamCommand(3);
                                                            return new ToggleCommand(false);
                                                        }
                                                        case 105:
                                                        // ESC i and ESC m share one CutCommand
                                                        // configuration.
                                                        case 109: return new CutCommand(2, 1, 0, false);
                                                        case 107: return new ToggleCommand(true);
                                                        case 112: return new MultiParamCommand(7);
                                                        case 113: return new SkipCommand(5, "[-]ESC q  - Rongta . WTF ???");
                                                        case 114: return new SkipCommand(3, "[-]ESC r n - Select print color");
                                                        case 116: return new CodePageCommand(false);
                                                        case 117: return new SkipCommand(3, "[-]ESC u n - Transmits the peripheral device status. Obsolete");
                                                        case 118: return new SkipCommand(2, "[-]ESC v - Transmit paper sensor status. Obsolete");
                                                        case 73: case 74:
                                                            return new ParameterCommand(7);
                                                        // The reverse-feed and page-mode ESC forms only
                                                        // start a new renderer line and then report
                                                        // themselves as skips.
                                                        case 75: renderer.newLine(); return new SkipCommand(3, "[-]ESC K n - Reverse feed");
                                                        case 76: renderer.newLine(); return new SkipCommand(2, "[-]ESC L - Select page mode");
                                                        case 77: return new ParameterCommand(8);
                                                        case 99: return new VariableLengthCommand(1);
                                                        case 100: return new ParameterCommand(5);
                                                        case 101: renderer.newLine(); return new SkipCommand(3, "[-]Feed reverse");
                                                        default:
                                                            // The unknown byte is passed twice to Texts.join for
                                                            // the report.
                                                            return new SkipCommand(2, Texts.join("[!] Unknown ESC ", next, " [", next, "] command"));
                                                    }
                                                case 28:
                                                    // Every FS case returns, and the default reports
                                                    // unknown second bytes.
                                                    switch (next) {
                                                        case 33:
                                                            return new SkipCommand(3, "[-]FS ! n - Select print mode for Kanji");
                                                        case 38:
                                                            return new SkipCommand(2, "[-]FS & - Select Kanji");
                                                        case 40: {
                                                            MessageCommand result;
                                                            // Unlike ESC ( and GS (, FS ( does not default a
                                                            // missing third byte to 0. The failed read goes to
                                                            // the catch and gives the "ESC FS - Unknown" skip
                                                            // instead.
                                                            try {
                                                                byte sub = this.data[this.position + 2];
                                                                // Each recognised FS ( sub-command leads to a
                                                                // GenericCommand, except C, which leads to
                                                                // MultiParamCommand(9).
                                                                if (sub == 65) {
                                                                    result = new GenericCommand(this, "[-] Select Kanji character style(s)");
                                                                } else if (sub == 67) {
                                                                    result = new MultiParamCommand(9);
                                                                } else if (sub == 69) {
                                                                    result = new GenericCommand(this, "[-] Group of commands for receipt enhancement control");
                                                                } else if (sub == 76) {
                                                                    result = new GenericCommand(this, "[-] Select label and black mark control function(s)");
                                                                } else if (sub == 101) {
                                                                    result = new GenericCommand(this, "[-] Enable/disable ASB");
                                                                } else {
                                                                    result = new SkipCommand(2, "[!] FS ( - Not recognize");
                                                                }
                                                            } catch (Exception e) {
                                                                result = new SkipCommand(2, "[!] ESC FS  - Unknown");
                                                            }
                                                            return result;
                                                        }
                                                        case 45:
                                                            return new SkipCommand(3, "[-]FS - n - Turn underline mode on/off for Kanji");
                                                        case 46:
                                                            return new SkipCommand(2, "[-]FS . - Cancel Kanji");
                                                        case 50:
                                                            return new SkipCommand(2, "[-!-]FS 2 - Define user-defined Kanji characters.");
                                                        case 63:
                                                            return new SkipCommand(2, "[-]FS ? n n - Cancel user-defined Kanji characters");
                                                        case 67:
                                                            return new ParameterCommand(13);
                                                        case 83:
                                                            return new SkipCommand(4, "[-]FS S - Set Kanji character spacing");
                                                        case 87:
                                                            return new SkipCommand(3, "[-]FS W n - Turn quadruple-size mode on/off for Kanji");
                                                        case 103:
                                                            return new SkipCommand(2, "[-!-]FS g - NV RAM. Obsolete");
                                                        case 112:
                                                            return new SkipCommand(4, "[-]FS p - Print NV bit image. Obsolete");
                                                        case 113:
                                                            return new SkipCommand(2, "[-!-]FS q - Define NV bit image. Obsolete");
                                                        default:
                                                            return new SkipCommand(2, Texts.join("[!] Unknown FS ", next, " [", next, "] command"));
                                                    }
                                                case 29:
                                                    // GS dispatches on the second byte. The cases for 56
                                                    // and 118 can break out of the switch and reach the
                                                    // unknown report after it.
                                                    switch (next) {
                                                        case 33:
                                                            return new ParameterCommand(9);
                                                        case 36:
                                                            return new SkipCommand(4, "[-]GS $ - Set absolute vertical print position in Page mode");
                                                        case 47: {
                                                            // GS / places the downloaded bitmap at the current
                                                            // column at its own size, then starts a new line.
                                                            // The column is reset even when no bitmap is set.
                                                            Bitmap bitmap = this.bitmap;
                                                            if (bitmap != null) {
                                                                renderer.add(new RasterImage(this.column, bitmap.getWidth(), this.bitmap.getHeight(), this.bitmap));
                                                                renderer.newLine();
                                                            }
                                                            column = 0;
                                                            return new SkipCommand(2, "GS / - Print downloaded bit image. Obsolete");
                                                        }
                                                        case 40: {
                                                            // GS ( reads its sub-command defensively, the same
                                                            // way ESC ( does. A missing byte becomes 0 and leads
                                                            // to the "Not recognize" skip.
                                                            int index = this.position + 2;
                                                            byte sub = 0;
                                                            try {
                                                                sub = this.data[index];
                                                            } catch (Exception e) {
                                                                // A missing sub-command byte is treated as 0
                                                            }
                                                            MessageCommand result;
                                                            if (sub == 65) {
                                                                result = new GenericCommand(this, "[-] Execute test print");
                                                            } else if (sub == 72) {
                                                                result = new GenericCommand(this, "[-] Request transmission of response or status");
                                                            } else if (sub == 107) {
                                                                // GS ( k takes its type from the sixth byte of the
                                                                // sequence, using 0 when that byte is beyond the
                                                                // buffer. A 0 type falls to the unknown-type
                                                                // GenericCommand.
                                                                byte type = position + 5 < dataLength ? data[position + 5] : (byte) 0;
                                                                // Type bytes 0x30 through 0x36 map to
                                                                // MultiParamCommand variants 11 to 17, but not in
                                                                // order. For example, 0x30 maps to 15 and 0x35 maps
                                                                // to 11.
                                                                switch (type) {
                                                                    case 0x30:
                                                                        result = new MultiParamCommand(15);
                                                                        break;
                                                                    case 0x31:
                                                                        result = new MultiParamCommand(16);
                                                                        break;
                                                                    case 0x32:
                                                                        result = new MultiParamCommand(14);
                                                                        break;
                                                                    case 0x33:
                                                                        result = new MultiParamCommand(13);
                                                                        break;
                                                                    case 0x34:
                                                                        result = new MultiParamCommand(17);
                                                                        break;
                                                                    case 0x35:
                                                                        result = new MultiParamCommand(11);
                                                                        break;
                                                                    case 0x36:
                                                                        result = new MultiParamCommand(12);
                                                                        break;
                                                                    default:
                                                                        // Unknown 2D code types still give a GenericCommand
                                                                        // rather than a fixed-size skip, with the type byte
                                                                        // included in the message.
                                                                        result = new GenericCommand(this, Concat.surround("GS(k unknown[", type, "] 2D code types"));
                                                                        break;
                                                                }
                                                            } else if (sub == 80) {
                                                                result = new GenericCommand(this, "[-] Page mode control");
                                                            } else if (sub == 81) {
                                                                result = new GenericCommand(this, "[-] Commands for drawing graphics");
                                                            } else if (sub == 67) {
                                                                result = new GenericCommand(this, "[-] Edit NV user memory");
                                                            } else if (sub == 68) {
                                                                result = new GenericCommand(this, "[-] Enable/disable real-time command");
                                                            } else if (sub == 69) {
                                                                result = new GenericCommand(this, "[-] Set user setup commands");
                                                            } else if (sub == 74) {
                                                                result = new GenericCommand(this, "[-] GS ( J - undocumented, what do they do?");
                                                            } else if (sub == 75) {
                                                                result = new GenericCommand(this, "[-] Select print control method(s)");
                                                            } else if (sub == 76) {
                                                                // GS ( L uses GraphicsDataCommand(0), while GS 8 L
                                                                // below uses variant 1.
                                                                result = new GraphicsDataCommand(0);
                                                            } else if (sub == 77) {
                                                                result = new GenericCommand(this, "[-] Customize printer control value(s)");
                                                            } else if (sub == 78) {
                                                                result = new GenericCommand(this, "[-] Select character effects");
                                                            } else {
                                                                result = new SkipCommand(2, "[!] GS ( - Not recognize");
                                                            }
                                                            return result;
                                                        }
                                                        case 42:
                                                            return new BitImageCommand(2);
                                                        case 56:
                                                            // GS 8 is recognised only when its third byte is L.
                                                            // Otherwise it breaks to the unknown report. This
                                                            // read is unguarded, so a shorter sequence cannot
                                                            // reach that report.
                                                            if (data[position + 2] == 76)
                                                                return new GraphicsDataCommand(1);
                                                            break;
                                                        case 58:
                                                            return new SkipCommand(3, "[-!-]GS : n - Start/end macro definition");
                                                        case 66:
                                                            return new MultiParamCommand(5);
                                                        case 67:
                                                            return new SkipCommand(2, "[-!-]GS C - counter function");
                                                        case 68:
                                                            return new SkipCommand(2, "[-!-]GS D - BMP & RAM");
                                                        case 76:
                                                            return new MultiParamCommand(6);
                                                        case 84:
                                                            return new SkipCommand(3, "[-]GS T n - Set print position to the beginning of print line");
                                                        case 72:
                                                            return new ParameterCommand(1);
                                                        case 73:
                                                            return new SkipCommand(3, "[-]GS I - Transmit printer ID");
                                                        case 104:
                                                            return new ParameterCommand(2);
                                                        case 81:
                                                            return new SkipCommand(4, "[-!-]GS Q <fn.0 ?> - Print variable vertical size bit image");
                                                        case 86:
                                                            return new MultiParamCommand(4);
                                                        case 87:
                                                            return new MultiParamCommand(8);
                                                        case 118:
                                                            // GS v is recognised only when its third byte is 0
                                                            // (48), leading to BitImageCommand(5). Other values
                                                            // break to the unknown report.
                                                            if (data[position + 2] == 48)
                                                                return new BitImageCommand(5);
                                                            break;
                                                        case 80:
                                                            return new SkipCommand(4, "[-!-]GS P - Set horizontal and vertical motion units");
                                                        case 92:
                                                            return new SkipCommand(4, "[-]GS \\ Set relative vertical print position in Page mode ");
                                                        case 103:
                                                            return new SkipCommand(6, "[-]GS g - maintenance counter");
                                                        case 97:
                                                            return new SkipCommand(3, "[-]GS a - Enable/disable ASB");
                                                        case 102:
                                                            return new ParameterCommand(0);
                                                        case 98:
                                                            return new SkipCommand(3, "[-]GS b - smoothing mode");
                                                        case 99:
                                                            return new SkipCommand(2, "[-]GS c - print counter");
                                                        case 107: {
                                                            // GS k returns a new BarcodeCommand with no payload
                                                            // yet. Its data is null, its length is 0, and the
                                                            // null-terminated flag is false, all set explicitly
                                                            // before it is returned.
                                                            BarcodeCommand barcode = new BarcodeCommand();
                                                            barcode.nullTerminated = false;
                                                            barcode.data = null;
                                                            barcode.dataLength = 0;
                                                            return barcode;
                                                        }
                                                        case 114:
                                                            return new SkipCommand(3, "[-]GS r n - Transmit status");
                                                        case 119:
                                                            return new ParameterCommand(3);
                                                        case 122:
                                                            return new SkipCommand(5, "[-]GS z - Set online recovery wait time");
                                                        case 94:
                                                            return new SkipCommand(5, "[-] Execute macro");
                                                    }
                                                    // Reached only by second bytes that GS does not list
                                                    // and by the breaks from GS 8 and GS v.
                                                    return new SkipCommand(2, Texts.join("[!] Unknown GS ", next, " [", next, "] command"));
                                            }
                                    }
                                }
                            } else if (pageMode) {
                                // In page mode, lead bytes 98 and 107 decode as
                                // BitImageCommand(6).
                                return new BitImageCommand(6);
                            }
                            // Shared fallback for lead bytes 98 and 107 outside page mode, and for
                            // every lead byte not handled above, such as printable characters.
                            return new MultiParamCommand(2);
                        }
                        if (next == 3) {
                            // US ETX dispatches on its third byte: N claims five bytes, while [
                            // and p claim four.
                            byte sub = data[position + 2];
                            if (sub == 'N') {
                                return new SkipCommand(5, "[-]US ETX N  - port idle timeout");
                            }
                            if (sub == '[') {
                                return new SkipCommand(4, "[-]US ETX [  - what is do ?");
                            }
                            if (sub == 'p') {
                                return new SkipCommand(4, "[-]US ETX 0x70  - what is do ?");
                            }
                            // An unrecognised US ETX sub-command reports its third byte and claims
                            // two bytes.
                            return new SkipCommand(2, "[!]US ETX unknown command: " + data[this.position + 2]);
                        }
                        if (next == 't') {
                            return new SkipCommand(2, "[-]US t - print test page");
                        }
                        // Any other US second byte is reported through Concat.append with a
                        // two-byte skip.
                        return new SkipCommand(2, Concat.append("[!] US unknown command: ", next));
                    }
                    // CAN starts a new renderer line and consumes only its own byte.
                    renderer.newLine();
                    return new SkipCommand(1, "[-] Cancel the print data in page mode");
                }
                // DLE EOT and DLE ENQ are three-byte status requests that are reported and not
                // emulated.
                if (next == 4) {
                    return new SkipCommand(3, "[-]DLE EOT n - Transmit real-time status.");
                }
                if (next == 5) {
                    return new SkipCommand(3, "[-]DLE ENQ n - Send real-time request to printer");
                }
                // Any second byte other than 4, 5 or 20 claims only the DLE byte itself, so the
                // following byte is not part of this command.
                if (next != 20) {
                    return new SkipCommand(1, "[-] Set real-time command mode");
                }
                // DLE DC4 uses its third byte: 8 claims ten bytes, and any other value claims
                // five.
                if (data[this.position + 2] == 8) {
                    return new SkipCommand(10, "[-]DLE DC4 fn.8 - clear buffers");
                }
                return new SkipCommand(5, "[-]DLE DC4 fn - Realtime function");
            }
            // Lead byte 4 is reported as a three-byte status request.
            return new SkipCommand(3, "[-] Transmit status");
        }
        // Lead byte 0 ends up here and is handed to VariableLengthCommand(3, 0).
        return new VariableLengthCommand(3, 0);
    }
}
