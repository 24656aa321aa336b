package config;

import app.interstitial.Config;

/**
 * The one ad settings store.
 */
public final class PrefsStore implements Config {
    public static final PrefsStore INSTANCE = new PrefsStore();

    private PrefsStore() {
    }
}
