package app.interstitial;

/** The colours of an ad card; color is the one its stroked marks (check, arrow) are drawn in. */
public final class CardColors {
    public int color;
    /** The fill under the wavy edge of a card's pattern background (WavyEdgeDrawable). */
    public int fillColor;
}
