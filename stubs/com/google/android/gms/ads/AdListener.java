// Stand-in for Google's Mobile Ads SDK AdListener (com.google.android.gms.ads), which the app does
// not ship: the ad network is not part of this build. Every callback does nothing by default.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
