package app.interstitial;

/** Where fetched configs go: the handler registered to take them. */
public final class ConfigRegistry {
    private ConfigRegistry() {
    }

    public static ConfigHandler handler;
}
