// Stand-in for the AppBrain SDK's mediation interface of an interstitial from another ad network,
// which the app does not ship. Only the call the app makes.
package com.appbrain.mediation;

public interface AppBrainInterstitialAdapter {
    /** Returns false when the interstitial could not be shown. */
    boolean showInterstitial();
}
