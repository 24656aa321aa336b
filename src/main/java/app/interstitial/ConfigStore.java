package app.interstitial;

/** The remote settings store under the name the web clients read timeouts by; {@link PrefsStore} holds it. */
public final class ConfigStore {
    private ConfigStore() {
    }

    /** As {@link PrefsStore#getInt}: the default comes first. */
    public static int getInt(int defaultValue, String key) {
        return PrefsStore.getInt(defaultValue, key);
    }
}
