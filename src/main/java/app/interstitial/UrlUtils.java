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

    /**
     * Opens uri in a browser (an activity that views it); true when none could, as the offerwall
     * page's openInBrowser reads it.
     */
    public static boolean handleUri(android.app.Activity activity, android.net.Uri uri) {
        try {
            activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, uri));
            return false;
        } catch (android.content.ActivityNotFoundException e) {
            return true;
        }
    }
}
