/*
 * An empty InterstitialAdLoadCallback subclass; both load callbacks keep their inherited behavior.
 */
package ads.mediation;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallbackAdapter extends InterstitialAdLoadCallback {
}
