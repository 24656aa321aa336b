package app.interstitial;

/**
 * Stand-in for the AppBrain SDK's banner event reporting (ad service, not rebuilt): sample reports
 * go nowhere.
 */
public final class BannerFactory {
    private BannerFactory() {
    }

    public static final Reporter reporter = new Reporter();

    /** Sends sampled banner events. */
    public static final class Reporter {
        /** Reports event for the ad tagged tag: dropped offline. */
        public void sample(String tag, String event) {
        }
    }
}
