// Stand-in for Google's Mobile Ads SDK mediation listener of a custom-event interstitial, which
// the app does not ship: the ad network is not part of this build. Only the calls the app makes.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventInterstitialListener {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(int errorCode);

    void onAdOpened();

    void onAdLoaded();
}
