// Stand-in for the addresses of AppBrain's ad server (ad service, not rebuilt): the client posts
// under the setting appbrain.server (app.net.ResponseCacheBase), so these only name the service.
package app.interstitial;

public final class Endpoints {
    private Endpoints() {
    }

    public static final String config = "config";
}
