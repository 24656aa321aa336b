/*
 * Applies one of many single-parameter settings, chosen by the type given at construction: HRI
 * font and position, barcode height and width, bold, feeds, line spacing, font, character size,
 * justification, print-mode bits, right spacing and underline. Each case reads its parameter,
 * either through readDigit or directly from the byte after the two command bytes. It then updates
 * the matching emulator or pageArea field and sets emulator.text to a status message. The feed
 * cases also flush the renderer so the feed is emitted.
 */
package escpos.command;

import render.SpecHolder2;

/**
 * Команды с единым параметром
 */
public class EscPosParamCommand extends ArgCommand {
    /**
     * Selects the case in apply; any value outside 0 to 15 falls through to the upside-down
     * handling.
     */
    public final int type;

    public EscPosParamCommand(int type) {
        super(1);
        this.type = type;
    }

    @Override
    public final void apply(PrintEmulator emulator) {
        int mod;
        SpecHolder2 renderer = emulator.renderer;
        // Cases that read da[p + 2] take the byte after the two command bytes at p and p + 1, as
        // case 7 shows by checking da[p + 1].
        byte[] da = emulator.data;
        int p = emulator.position;
        switch (type) {
            case 0: {
                mod = readDigit(emulator);
                if (mod < 2) {
                    emulator.text = "GS f " + mod + " - Select HRI font";
                    // HRI font is stored one-based, so mod 0 gives 1 and mod 1 gives 2.
                    emulator.pageArea.hriFont = (mod + 1);
                } else {
                    emulator.text = "[!]GS f " + mod + " . Emulated only A & B";
                }
            }
            break;
            case 1: {
                mod = readDigit(emulator);
                if (mod < 4) {
                    emulator.text = "GS H " + mod + " - Select print position of HRI characters";
                    switch (mod) {
                        case 1:
                            emulator.pageArea.hriPosition = ("above");
                            break;
                        case 2:
                            emulator.pageArea.hriPosition = ("below");
                            break;
                        case 3:
                            emulator.pageArea.hriPosition = ("both");
                            break;
                        default:
                            emulator.pageArea.hriPosition = ("none");
                            break;
                    }
                } else {
                    emulator.text = "[!] GS H " + mod + " / Invalid value";
                }
            }
            break;
            case 2: {
                // Masked to 0..255. Values up to 16 are scaled by 12, so n = 2 gives 24. Zero
                // becomes the default 162, and 17 and above are kept as given.
                mod = da[p + 2] & 0xFF;
                if (mod < 0x11) mod *= 12;
                if (mod == 0) mod = 162;
                emulator.pageArea.barcodeHeight = (mod);
                emulator.text = "[*]GS h " + da[p + 2] + " - Barcode height " + mod + ". Safe use from 24≤n≤255 (def 162)";
            }
            break;
            case 3: {
                // Not masked, so bytes 128 to 255 read as negative; like 0 or anything above 16,
                // they reset the width to 4.
                mod = da[p + 2];
                if (mod < 1 || mod > 16) {
                    emulator.text = "[*] Barcode width. Best use value from 2-6";
                    mod = 4;
                } else {
                    emulator.text = "Barcode width: " + mod;
                }
                emulator.pageArea.barcodeWidth = (mod);
            }
            break;
            case 4: {
                emulator.text = "BOLD ";
                try {
                    mod = da[p + 2];
                    // Both the ASCII digit and the raw value are accepted. Any other byte throws,
                    // so the catch appends the message instead of ON or OFF and leaves enabled
                    // unchanged.
                    if (mod == 0x30 || mod == 0) {
                        emulator.enabled = (false);
                    } else if (mod == 0x31 || mod == 1) {
                        emulator.enabled = (true);
                    } else {
                        throw new Exception("ON/OFF param error");
                    }
                    emulator.text += (emulator.enabled ? "ON" : "OFF");
                } catch (Exception e) {
                    emulator.text += e.getLocalizedMessage();
                }
            }
            break;
            case 5:
                mod = (readDigit(emulator));
                // The first flush outputs what is pending before feedHeight is set. The second
                // flush then runs with a feed of lineSpacing * n, for example 32 * 3 = 96 with the
                // spacing ResetCommand sets.
                renderer.flush();
                renderer.feedHeight = (emulator.lineSpacing * mod);
                renderer.flush();
                emulator.text = "ESC d n:" + mod + " - move down n lines";
                break;
            case 6:
                // Masked so spacing ranges over 0..255 rather than going negative.
                emulator.lineSpacing = (da[p + 2] & 0xFF);
                emulator.text = "[*]ESC 3 Set line height:" + emulator.lineSpacing;
                break;
            case 7: {
                int col = renderer.feedHeight;
                mod = da[p + 2] & 0xFF;
                // 0x4a is ASCII J; any other second byte is reported as I.
                emulator.text = "[*]ESC " + (da[p + 1] == 0x4a ? "J" : "I") + " n - Move down:" + mod;
                boolean no_empty = emulator.column > 0;
                // Pending content is flushed only when the line holds something and a feed is
                // already set.
                if (no_empty && col > 0) renderer.flush();
                // Only the part of the move beyond renderer.maxHeight becomes a new feed. For
                // example, mod 60 with maxHeight 24 flushes a feed of 36, while mod 20 adds none.
                if (mod > renderer.maxHeight) {
                    renderer.feedHeight = (mod - renderer.maxHeight);
                    renderer.flush();
                }
                emulator.column = (0);
            }
            break;
            case 8:
                mod = da[p + 2];
                if (mod > 1) emulator.text = ("[*]Font C and MSR not support");
                else if (mod == 1) {
                    emulator.text = ("ESC M 1 - Font B");
                    // counter holds the font index, 0 for A and 1 for B; case 11 and the ESC D
                    // tab-stop widths read it.
                    emulator.counter = 1;
                } else {
                    emulator.text = ("ESC M 0 - Font A");
                    emulator.counter = 0;
                }
                break;
            case 9: {
                mod = da[p + 2];
                // The low three bits give the height and bits 4 to 6 give the width, each plus
                // one. For example, 0x11 gives width 2 and height 2.
                emulator.heightScale = ((mod & 7) + 1);
                emulator.widthScale = (((mod & 0x70) >> 4) + 1);
                emulator.text = "[*]GS! [w:" + emulator.widthScale + ",h:" + emulator.heightScale + "] - size multiply. Only works on EPSON";
            }
            break;
            case 10: {
                mod = readDigit(emulator);
                if (mod == 1) {
                    emulator.printMode = (1);
                    emulator.text = ("ESC a 1 - JUSTIFY CENTER");
                } else if (mod == 2) {
                    emulator.printMode = (2);
                    emulator.text = ("ESC a 2 - JUSTIFY RIGHT");
                } else {
                    emulator.printMode = (0);
                    emulator.text = ("ESC a 0 - JUSTIFY LEFT");
                }
            }
            break;
            case 11:
                mod = da[p + 2];
                // Each bit sets or clears its own flag, so zero bits return font, bold, sizes and
                // underline to their defaults. For example, 0x38 gives Font A, bold, H2 and W2.
                emulator.text = "ESC ! [";
                emulator.counter = (0);
                if ((mod & 1) == 1) {
                    emulator.counter = (1);
                    emulator.text = (emulator.text + "FontB ");
                }
                emulator.enabled = ((mod & 8) == 8);
                if (emulator.enabled) emulator.text += ("B ");
                if ((mod & 16) == 16) {
                    emulator.heightScale = (2);
                    emulator.text += ("H2 ");
                } else emulator.heightScale = (1);
                if ((mod & 32) == 32) {
                    emulator.widthScale = (2);
                    emulator.text += ("W2 ");
                } else emulator.widthScale = (1);
                emulator.flagQ = ((mod & 128) == 128);
                if (emulator.flagQ) emulator.text += "U";
                emulator.text += "]";
                break;
            case 12:
                // row stores the right spacing that MultiModeCommand adds to each tab column
                // width.
                emulator.row = (readDigit(emulator));
                emulator.text = "Set the character right space:" + emulator.row;
                break;
            case 13:
                // Only reports the named encoding; no emulator state changes.
                mod = da[p + 2];
                switch (mod) {
                    case 0:
                    case 0x30:
                        emulator.text = ("[-]FS C 0 - ASCII");
                        break;
                    case 8:
                    case 0x38:
                        emulator.text = ("[-]FS C 8 - UTF-8");
                        break;
                    default:
                        emulator.text = ("[-]FS C n - not emulated");
                }
                break;
            case 14: {
                mod = da[p + 2];
                emulator.text = "[!]ESC 9 n - Select Chinese code format";
                if (mod == 0) emulator.text = "[!]ESC 9 0 - GBK";
                else if (mod == 1) emulator.text = "[!]ESC 9 1 - UTF-8";
            }
            break;
            case 15: //POS_UNDERLINE
                // Underline is cleared first so an invalid argument leaves it off. Mode 2 sets the
                // same single flag as mode 1.
                emulator.flagQ = (false);
                mod = readDigit(emulator);
                if (mod <= 2) {
                    if (mod == 2) {
                        emulator.text = ("[*] double underline not emulated");
                        emulator.flagQ = (true);
                    } else if (mod == 1) {
                        emulator.text = ("underline on");
                        emulator.flagQ = (true);
                    } else emulator.text = ("underline off");
                } else emulator.text = "[!] Underline allow wrong arg: " + mod;
                break;
            default://Flip (turn 180* rotated)
                // Taken only at the start of a line; bit 0 of the parameter switches flagS on or
                // off.
                if (emulator.column == 0) {
                    emulator.flagS = ((da[p + 2] & 1) == 1);
                    emulator.text = "Turn upside-down print mode on/off";
                } else {
                    emulator.text = "[!] Upside. Must be first in line";
                }
                break;
        }
    }
}
