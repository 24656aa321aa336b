package app.adconfig;

/**
 * What ObjectHolder's supplier kind builds an interstitial builder from: the caller's options,
 * the step run when no interstitial can be shown, and whether mediation is on.
 */
public final class InterstitialConfig {
    public final app.ads.InterstitialConfig options;
    public final Runnable placement;
    public final boolean callbacks;

    public InterstitialConfig(app.ads.InterstitialConfig options, Runnable placement, boolean callbacks) {
        this.options = options;
        this.placement = placement;
        this.callbacks = callbacks;
    }
}
