package app.interstitial;

/**
 * Stand-in for the AppBrain SDK's offerwall preloader (ad service, not rebuilt): keeps the encoded
 * request; load fetches nothing offline.
 */
public final class ResultHolder {
    public final String request;

    public ResultHolder(String request) {
        this.request = request;
    }

    /** Preloads the offerwall: nothing offline. */
    public void load() {
    }
}
