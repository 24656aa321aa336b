package app.interstitial;

/**
 * The remote settings store under the name its callers load it by ({@code Config.prefs}, read
 * into a {@link PrefsStore}); {@link PrefsStore} is the one implementation.
 */
public interface Config extends ConfigState, Prefs, ConfigHandler {
    /** The store, made on first use. */
    PrefsStore prefs = new PrefsStore();
    /** The same store, as kind 19 of TaskRunner reads it. */
    PrefsStore instance = prefs;

    /** As {@link PrefsStore#getInt}: the default first. */
    static int optIntFromPrefs(int defaultValue, String key) {
        return PrefsStore.getInt(defaultValue, key);
    }

    /** The empty settings update, applied where a config answer carries none. */
    app.proto.SettingsUpdate DEFAULT = app.proto.SettingsUpdate.DEFAULT_INSTANCE;

    @Override
    default void apply(app.proto.UpdateMessage update) {
        applyUpdate(update);
    }
}
