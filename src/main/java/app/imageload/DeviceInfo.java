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

    /** The device's default WebView user agent (what UserAgentCache keeps for a day). */
    public String loadInfo(android.content.Context context) {
        return android.webkit.WebSettings.getDefaultUserAgent(context);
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

    /** The notification channel of the app's alerts, made where the API level has channels (26). */
    public void createChannel(android.content.Context context, String name, String description) {
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            android.app.NotificationChannel channel = new android.app.NotificationChannel(ALERT_CHANNEL, name,
                    android.app.NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(description);
            ((android.app.NotificationManager) context.getSystemService(android.content.Context.NOTIFICATION_SERVICE))
                    .createNotificationChannel(channel);
        }
    }

    /** A notification of the app's alerts, with title and text, opening contentIntent (may be null). */
    public android.app.Notification buildNotification(android.content.Context context, String title, String text,
            android.app.PendingIntent contentIntent) {
        android.app.Notification.Builder builder = android.os.Build.VERSION.SDK_INT >= 26
                ? new android.app.Notification.Builder(context, ALERT_CHANNEL)
                : new android.app.Notification.Builder(context);
        return builder.setContentTitle(title).setContentText(text).setContentIntent(contentIntent)
                .setSmallIcon(context.getApplicationInfo().icon).build();
    }

    /** The id of the alerts' notification channel. */
    public static final String ALERT_CHANNEL = "appbrain_alerts";
}
