package app.imageload;

import android.content.res.Resources;

/**
 * Device helpers: display density and processor count, and the implementation for the device's
 * API level that getInstance returns.
 */
public abstract class DeviceInfo {
    private static final DeviceInfo INSTANCE = new DeviceInfoImpl();

    /** Pixels per dp; a banner in preview sets it from its own resources. */
    public static float density = Resources.getSystem().getDisplayMetrics().density;

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    /** Rounds to the nearest pixel: 50 dp at density 2.625 gives 131 px. */
    public static int dpToPx(float dp) {
        return Math.round(dp * density);
    }

    public int getCoreCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    /** getInstance, under the name some callers use. */
    public static DeviceInfo instance() {
        return INSTANCE;
    }

    /** dpToPx, under the name some callers use. */
    public static int dp(float dp) {
        return dpToPx(dp);
    }

    /**
     * A handler for looper whose messages are asynchronous (not held back by the view system's
     * sync barriers) where the API level has Handler.createAsync (28); a plain handler before.
     */
    public android.os.Handler newMainHandler(android.os.Looper looper) {
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            return android.os.Handler.createAsync(looper);
        }
        return new android.os.Handler(looper);
    }

    /**
     * A WebView on context, or null when none can be made (the WebView package is missing or
     * being updated).
     */
    public static android.webkit.WebView createWebView(android.content.Context context) {
        try {
            return new android.webkit.WebView(context);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * AppBrain's device score, which decides whether banners are sampled; the scoring is the ad
     * service's and is not rebuilt: 0, below every sampling threshold.
     */
    public Integer score() {
        return 0;
    }

    /** The settings an offerwall page needs: its scripts and their storage on. */
    public static void applyDefaults(android.webkit.WebView webView) {
        android.webkit.WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }
}
