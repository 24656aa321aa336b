package app.ads;

import android.app.Activity;

import app.api.InterstitialListener;
import app.interstitial.InterstitialBuilder;
import app.interstitial.InterstitialOptions;
import app.ui.common.AdRegistry;
import container.AdContainer;

/**
 * Builds an interstitial request (the offerwall) and attaches it to an activity, which preloads the
 * interstitial there. The listener is told when it is ready or could not be loaded (code 1: no
 * fill).
 */
public final class AdRequestBuilder {
    public final InterstitialConfig options = new InterstitialConfig();

    /**
     * Run when the interstitial can't be shown. May be null. By default the actions queued behind the
     * offerwall go on.
     */
    public Runnable placement = AdRegistry::runPending;

    /** True lets the interstitial come from a mediated ad network. */
    public boolean callbacks;

    /** Made by the first attach; every later attach must pass the same activity. */
    public InterstitialBuilder builder;

    public static AdRequestBuilder create() {
        return new AdRequestBuilder();
    }

    public AdRequestBuilder setAdId(AdId adId) {
        options.adId = adId;
        return this;
    }

    public boolean getFlag() {
        return callbacks;
    }

    public void setFlag(boolean flag) {
        callbacks = flag;
    }

    public InterstitialListener getListener() {
        return options.listener;
    }

    public void setListener(InterstitialListener listener) {
        options.listener = listener;
    }

    /** Preloads the interstitial for the activity; its load interval comes from the remote settings. */
    public synchronized void attach(Activity activity) {
        if (builder == null) {
            builder = new InterstitialBuilder(new InterstitialOptions(options),
                    SharedUtils.buildSettings(0, "intldint", "intldsam"), options.listener, placement, callbacks);
            InterstitialBuilder attached = builder;
            AdRegistry.container = new AdContainer(() -> attached);
        }
        builder.prepare(activity);
    }
}
