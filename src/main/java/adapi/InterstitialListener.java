package adapi;

/**
 * Events of an AppBrain interstitial shown through a mediation adapter.
 */
public interface InterstitialListener {
    void onClicked();

    /** closed is true when the user closed the interstitial after a click. */
    void onClosed(boolean closed);

    void onFailedToLoad(int errorCode);

    void onOpened();

    void onLoaded();
}
