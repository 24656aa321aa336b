package config;

import app.interstitial.Config;

/**
 * The remote settings store under the name some callers use; {@link app.interstitial.PrefsStore}
 * is the one implementation and these hand on to it.
 */
public interface PrefsStore {
    Config INSTANCE = Config.prefs;

    /** As {@link app.interstitial.PrefsStore#getDouble}. */
    static double getDouble(String key, double defValue) {
        return app.interstitial.PrefsStore.getDouble(key, defValue);
    }
}
