package printjob;

/**
 * The options of one print job: where the picture sits on the paper, its scale in sixteenths of
 * the print width, whether it is stretched, inverted or preprocessed, and the dither mode.
 */
public final class EmailEntry {
    /** "left", "center" or "right". */
    public final String alignment;
    public final boolean stretch;
    /** Width of the picture in sixteenths of the print width: 16 is the full width. */
    public final int scale;
    public final boolean invert;
    public final boolean preprocessImage;
    public final int ditherMode;

    public EmailEntry(String alignment, boolean stretch, int scale, boolean invert, boolean preprocessImage, int ditherMode) {
        this.alignment = alignment;
        this.stretch = stretch;
        this.scale = scale;
        this.invert = invert;
        this.preprocessImage = preprocessImage;
        this.ditherMode = ditherMode;
    }
}
