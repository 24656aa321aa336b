package app.print;

import app.collections.EntryList;

/**
 * The ways a picture can be turned into black dots for the printer; the print screen shows a
 * preview of each enabled one and prints the one picked. The code is what the settings store
 * (print_modes, default_print_mode) and the previews (PrintModeItem.code) keep.
 */
public enum PrintMode {
    /** Black where a pixel is darker than the screen's threshold. */
    THRESHOLD(0),
    /** Floyd-Steinberg error diffusion: grey shades become dot density (the default mode). */
    DITHERING(10),
    /** A 4x4 ordered (Bayer) pattern: grey shades become a regular dot grid. */
    HALFTONE(20);

    /** Every mode, in declaration order. */
    public static final EntryList<PrintMode> entries = new EntryList<>(values());

    public final int code;

    PrintMode(int code) {
        this.code = code;
    }

    /** The code, under the name the settings screens read it by. */
    public int getId() {
        return code;
    }

    /** The mode with this code, or null when none has it. */
    public static PrintMode byCode(int code) {
        for (PrintMode mode : values()) {
            if (mode.code == code) {
                return mode;
            }
        }
        return null;
    }
}
