// Stand-in for AppBrain's mediated interstitial (ad service, not rebuilt): it holds what the
// builder gives it; its queue never selects an entry, so nothing is shown from it.
package app.mediation;

import android.app.Activity;

import ads.bridge.WrapperAdapter;
import app.ads.AdId;

public final class MediatedAd {
    public final Activity activity;
    public final AdId adId;
    /** The mediator's placement key, handed on to MediationManager.onShown. */
    public final String ad;
    public final WrapperAdapter listener;
    public final MediatedAdQueue queue = new MediatedAdQueue();
    /** Set once the ad is cancelled. */
    public boolean consumed;

    public MediatedAd(Activity activity, AdId adId, String mediator, WrapperAdapter listener) {
        this.activity = activity;
        this.adId = adId;
        this.ad = mediator;
        this.listener = listener;
    }

    public void cancel() {
        consumed = true;
    }
}
