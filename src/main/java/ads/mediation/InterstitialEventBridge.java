/*
 * Passes each interstitial event straight to a Google Mobile Ads custom-event interstitial
 * listener, one listener call per event.
 */
package ads.mediation;

import adapi.InterstitialListener;

import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

public final class InterstitialEventBridge implements InterstitialListener {
    public final CustomEventInterstitialListener listener;

    public InterstitialEventBridge(CustomEventInterstitialListener customEventInterstitialListener) {
        this.listener = customEventInterstitialListener;
    }

    @Override
    public final void onClicked() {
        this.listener.onAdClicked();
    }

    /**
     * The closed flag is ignored, so every close is reported.
     */
    @Override
    public final void onClosed(boolean closed) {
        this.listener.onAdClosed();
    }

    /**
     * Error code 1 becomes 3, the library's no-fill code; any other code, e.g. 2, becomes 0, its
     * internal-error code.
     */
    @Override
    public final void onFailedToLoad(int errorCode) {
        this.listener.onAdFailedToLoad(errorCode == 1 ? 3 : 0);
    }

    @Override
    public final void onOpened() {
        this.listener.onAdOpened();
    }

    @Override
    public final void onLoaded() {
        this.listener.onAdLoaded();
    }
}
