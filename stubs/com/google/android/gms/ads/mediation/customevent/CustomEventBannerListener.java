// Stand-in for Google's Mobile Ads SDK mediation listener of a custom-event banner, which the app
// does not ship: the ad network is not part of this build. Only the calls the app makes.
package com.google.android.gms.ads.mediation.customevent;

import android.view.View;

public interface CustomEventBannerListener {
    void onAdClicked();

    void onAdLoaded(View view);

    void onAdFailedToLoad(int errorCode);
}
