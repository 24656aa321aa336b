package app.interstitial;

/** The remote settings store under the name the interstitial and ping code read it by; {@link PrefsStore} holds it. */
public interface Prefs {
    /** Applies a remote settings update (the ad server's answer to a ping or a config fetch). */
    void applyUpdate(app.proto.UpdateMessage update);

    /** As {@link PrefsStore#getInt}: the default comes first. */
    static int getInt(int defaultValue, String key) {
        return PrefsStore.getInt(defaultValue, key);
    }

    /** As {@link PrefsStore#getDouble}. */
    static double getDouble(String key, double defValue) {
        return PrefsStore.getDouble(key, defValue);
    }

    /** As {@link PrefsStore#getString}. */
    static String getString(String key, String defValue) {
        return PrefsStore.getString(key, defValue);
    }

    /** As {@link PrefsStore#incrementCounter}. */
    static void incrementCounter(String key) {
        PrefsStore.incrementCounter(key);
    }
}
