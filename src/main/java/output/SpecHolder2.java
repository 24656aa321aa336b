package output;

import escpos.command.RasterImage;

/**
 * The ESC/POS emulator's page as the text and 2D-code commands use it (see render.PageRenderer).
 */
public interface SpecHolder2 {

    /** Adds an item to the current line at the current column, and moves the column past it. */
    void add(RasterImage item);

    /** Prints the current line onto the page. */
    void flush();
}
