/*
 * Stores a numeric card variant on a CardTheme. The constructor chosen decides the flag passed to
 * the superclass.
 */
package app.interstitial;

public final class Variant extends CardTheme {
    public int variant;

    public Variant(int variant) {
        super(false);
        this.variant = variant;
    }

    // only 1 and 2 are kept, any other value becomes 0
    public Variant(int variant, int ignored) {
        this(variant == 1 ? 1 : variant == 2 ? 2 : 0);
    }

    /**
     * tag is unused. Only this form passes true to CardTheme.
     */
    public Variant(int variant, Object tag) {
        super(true);
        this.variant = variant;
    }
}
