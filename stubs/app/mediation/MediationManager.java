// Stand-in for AppBrain's mediation engine (ad service, not rebuilt): it names each placement by
// ad id and ad type, keeps no other network's ads, and no mediated ad is ever shown.
package app.mediation;

import app.ads.AdId;

public final class MediationManager {
    private static final MediationManager INSTANCE = new MediationManager();

    public static MediationManager getInstance() {
        return INSTANCE;
    }

    /** The placement key of an ad id and ad type (1 interstitial, 2 banner). */
    public String createKey(AdId adId, int adType) {
        return adType + ":" + (adId == null ? "" : adId.toString());
    }

    /** The mediator for a placement: its key; the stand-in has no other network to choose. */
    public String chooseMediator(AdId adId, int adType) {
        return createKey(adId, adType);
    }

    /** A mediated ad was shown; the stand-in reports nothing. */
    public void onShown(Object ad) {
    }

    /** Drops a placement's key; the stand-in keeps none. */
    public void remove(String key) {
    }
}
