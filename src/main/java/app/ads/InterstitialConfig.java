package app.ads;

import app.api.InterstitialListener;

/**
 * What a caller asks of an interstitial: its placement, custom analytics, screen type and the
 * listener told of its events. InterstitialOptions copies it when the interstitial is built.
 */
public final class InterstitialConfig {
    /** Takes the banner's custom analytics (a banner click copies them into its popup). */
    public void applySettings(String customAnalytics) {
        this.customAnalytics = customAnalytics;
    }

    public AdId adId;
    public String customAnalytics;
    public ScreenType screenType;
    public InterstitialListener listener;

    /** Names the interstitial for analytics (its custom analytics). */
    public void setId(String id) {
        customAnalytics = id;
    }
}
