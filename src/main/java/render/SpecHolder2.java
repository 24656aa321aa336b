package render;

import escpos.command.RasterImage;

/**
 * The ESC/POS emulator's page as the commands use it: items gather in the current line, and a
 * flush prints the line (and feedHeight) onto the page. See PageRenderer.
 */
public abstract class SpecHolder2 implements output.SpecHolder2 {
    /** Blank rows the next flush feeds, after the line's own height. */
    public int feedHeight = 0;
    /** The height of the current line so far; after a flush, of the line just printed. */
    public int maxHeight = 0;

    /** Adds an image to the current line at its own x; the column stays. */
    public abstract void addImage(RasterImage item);

    /** Same as addImage. */
    public abstract void render(RasterImage item);

    /** Ends the line: prints it (an empty line feeds the line spacing) and goes to column 0. */
    public abstract void newLine();

    /** Drops the current line and any pending feed. */
    public abstract void reset();
}
