// The offerwall sources of AppBrain's interstitial events (ad service, not rebuilt): the AppInfo
// values the interstitial builder takes.
package app.proto;

import app.model.AppInfo;

public final class OfferWallSource {
    private OfferWallSource() {
    }

    public static final AppInfo USER_COMEBACK_INTERSTITIAL_EVENT = AppInfo.USER_COMEBACK_INTERSTITIAL_EVENT;
    public static final AppInfo ACTIVITY_STARTED_INTERSTITIAL_EVENT = AppInfo.ACTIVITY_STARTED_INTERSTITIAL_EVENT;
}
