package app.interstitial;

/**
 * Default values for this app.
 */
public abstract class Defaults {

    /**
     * The preset settings.
     */
    public static final InterstitialManager defaults;

    static {
        InterstitialManager ip = new InterstitialManager();

        // Long.MIN_VALUE compares earlier than any real time value.
        ip.lastShownTime = Long.MIN_VALUE;
        ip.enabled = true;

        defaults = ip;
    }

    /** The preset settings, under the name the popup launch reads them by. */
    public static final InterstitialManager instance = defaults;
}
