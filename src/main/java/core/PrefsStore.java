package core;

/**
 * The remote settings store under the name the offerwall's impression bridge uses;
 * {@link app.interstitial.PrefsStore} is the one implementation.
 */
public interface PrefsStore {
    /** Counts one more occurrence of the event (as {@link app.interstitial.PrefsStore#incrementCounter}). */
    static void recordEvent(String key) {
        app.interstitial.PrefsStore.incrementCounter(key);
    }
}
