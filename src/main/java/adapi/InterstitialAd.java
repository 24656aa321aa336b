package adapi;

/**
 * Events of an AppBrain banner shown through a mediation adapter.
 */
public interface InterstitialAd {
    void onClicked();

    /** loaded is false when the banner could not be filled. */
    void onLoadResult(boolean loaded);
}
