package app.interstitial;

/**
 * The look of an ad card; Variant says which one.
 */
public abstract class CardTheme implements AdScreen {
    /** True when the theme was made for a tagged card. */
    public final boolean tagged;

    public CardTheme(boolean tagged) {
        this.tagged = tagged;
    }
}
