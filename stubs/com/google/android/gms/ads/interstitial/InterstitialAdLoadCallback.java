// Stand-in for Google's Mobile Ads SDK InterstitialAdLoadCallback, which the app does not ship:
// the ad network is not part of this build. No load ever completes, so no callback is declared.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {
}
