package app.interstitial;

/** Where fetched configs go: the handler registered to take them. */
public final class ConfigRegistry {
    private ConfigRegistry() {
    }

    /** The remote settings store takes it. */
    public static ConfigHandler handler = Config.prefs;
}
