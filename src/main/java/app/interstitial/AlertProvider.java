/*
 * Keeps one shared provider bound to the alert URL prefix and answers each lookup by having its
 * banner editor create a loader from the parser and key.
 */
package app.interstitial;

import load.Loader;
import proto.ProtoParser;
import provider.ProviderBase;

public final class AlertProvider extends ProviderBase {

    /** Singleton instance, or null. */
    public static AlertProvider instance;

    public final BannerEditor cache = new BannerEditor(0);

    public AlertProvider() {
        super(CardUrlPrefix.ALERT);
    }

    /**
     * Synchronized so that concurrent first calls through here build only one instance.
     */
    public static synchronized AlertProvider getInstance() {
        if (instance == null) {
            instance = new AlertProvider();
        }
        return instance;
    }

    @Override
    public Loader lookup(ProtoParser parser, String key) {
        return cache.create(parser, key);
    }
}
