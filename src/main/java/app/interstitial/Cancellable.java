package app.interstitial;

/** Something TaskRunner's kind 22 cancels. */
public interface Cancellable {
    void cancel();
}
