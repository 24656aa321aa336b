package app.interstitial;

/**
 * Url checks of the ad screens.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    /** Whether url is a web page address (http or https). */
    public static boolean isWebUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }
}
