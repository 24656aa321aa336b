// Stand-in for the addresses of AppBrain's web pages (ad service, not rebuilt): its server is not
// reached, so every page is the empty page.
package app.interstitial;

public enum CardUrlPrefix {
    DEFAULT,
    NO_PLAY_STORE,
    ALERT;

    @Override
    public String toString() {
        return "about:blank";
    }
}
