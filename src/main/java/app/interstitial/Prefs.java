package app.interstitial;

/** The remote settings store under the name the interstitial and ping code read it by; {@link PrefsStore} holds it. */
public final class Prefs {
    private Prefs() {
    }

    /** As {@link PrefsStore#getInt}: the default comes first. */
    public static int getInt(int defaultValue, String key) {
        return PrefsStore.getInt(defaultValue, key);
    }

    /** As {@link PrefsStore#getDouble}. */
    public static double getDouble(String key, double defValue) {
        return PrefsStore.getDouble(key, defValue);
    }

    /** As {@link PrefsStore#getString}. */
    public static String getString(String key, String defValue) {
        return PrefsStore.getString(key, defValue);
    }

    /** As {@link PrefsStore#incrementCounter}. */
    public static void incrementCounter(String key) {
        PrefsStore.incrementCounter(key);
    }
}
