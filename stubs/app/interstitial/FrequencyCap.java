// Stand-in for AppBrain's frequency cap (ad service rules, not rebuilt): no offer is ever allowed,
// as no ad ever fills.
package app.interstitial;

import app.model.AdOptions;

public final class FrequencyCap {
    public static final FrequencyCap instance = new FrequencyCap();

    /** Whether an offer may show now, given the options and the last preload time: never. */
    public boolean checkOffer(AdOptions options, long lastPreloadTime) {
        return false;
    }

    /** Whether a load under the given time key may happen now: never. */
    public boolean isAllowed(String timeKey, AdOptions options) {
        return false;
    }
}
