package app.theme2;

/**
 * The content colour drawn on the base colours, with the variants EmphasisKt.emphasizeColor uses
 * for Minor (high), Subtle (medium) and Disabled (low) emphasis.
 */
public final class InverseColors {
    public final long content;
    public final long contentHigh;
    public final long contentMedium;
    public final long contentLow;

    public InverseColors(long content, long contentHigh, long contentMedium, long contentLow) {
        this.content = content;
        this.contentHigh = contentHigh;
        this.contentMedium = contentMedium;
        this.contentLow = contentLow;
    }
}
