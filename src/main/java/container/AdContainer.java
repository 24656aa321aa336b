package container;

import app.imageload.Supplier;

/**
 * The main activity's offerwall, as the launcher reaches it: interstitialProvider gives its
 * InterstitialBuilder.
 */
public final class AdContainer {
    public final Supplier interstitialProvider;

    public AdContainer(Supplier interstitialProvider) {
        this.interstitialProvider = interstitialProvider;
    }
}
