package app.interstitial;

/**
 * What a banner view hands on to the controller that runs it: load, click, error and close
 * events, and its measuring (the view's measure specs).
 */
public interface BannerInsertedCallback {
    void onLoaded();

    void onClicked();

    void onError();

    void onClosed();

    /** Measures the banner for the given width and height measure specs. */
    void onProgress(int widthSpec, int heightSpec);

    /** onLoaded, under the name the banner view starts a load by. */
    default void load() {
        onLoaded();
    }
}
