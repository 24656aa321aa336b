// Stand-in for AppBrain's holder of another network's ad adapter (ad service, not rebuilt).
package app.core;

public final class AdapterHolder {
    /** The network's adapter (an AppBrainInterstitialAdapter for interstitials). */
    public final Object adapter;
    /** The network, an AdapterType. */
    public final Object type;

    public AdapterHolder(Object adapter, Object type) {
        this.adapter = adapter;
        this.type = type;
    }
}
