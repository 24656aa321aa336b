package app.api;

/**
 * Told what happens to an interstitial built by InterstitialBuilder. An error code of 1 means that
 * no ad was available (no fill); any other code is an error.
 */
public interface InterstitialListener {
    void onAdPresented();

    void onAdClicked();

    /** clicked is true when the user clicked the ad before it was closed. */
    void onAdClosed(boolean clicked);

    void onAdFailedToLoad(int errorCode);

    void onAdLoaded();

    /** The preloaded interstitial may be shown: the same event as onAdLoaded. */
    default void onShown() {
        onAdLoaded();
    }

    /** The interstitial could not be loaded: the same event as onAdFailedToLoad. */
    default void onResult(int errorCode) {
        onAdFailedToLoad(errorCode);
    }
}
