/*
 * Shows an offerwall page in a WebView on an SDK screen, with a rounded loading panel laid over
 * it. createView reads the serialized options and the source from the arguments and starts a
 * background task. It configures the WebView, exposes adInfo to page script as adApi, and tries to
 * load the page twice: once before the overlay is built and once after. Lifecycle callbacks
 * forward pause and resume to the WebView, and back presses walk its history first. encodeRequest
 * turns a protocol request into a compressed, URL-safe form field.
 */
package app.interstitial;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Base64;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.imageload.AndroidUtils;
import app.imageload.AppSettings;
import app.imageload.BackgroundDeviceInfo;
import app.imageload.BackgroundTask;
import app.imageload.DeviceInfo;
import app.imageload.LazyValue;
import app.imageload.PrefsBase;
import app.imageload.PrefsFactory;
import app.imageload.PrefsFlushTask;
import app.imageload.RequestQueue;
import app.imageload.WebViewDeviceInfo;
import app.model.AppInfo;
import app.proto.Request;
import app.proto.RequestBuilder;
import app.reporting.Logger2;
import app.reporting.LoggerSettings;
import app.ui7.ObjectHolder;
import app.web.UrlBuilder;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

public final class OfferwallFragment extends AppBrainScreen {
    public static final Logger2 LOGGER = new Logger2(new LoggerSettings());
    /**
     * The source types for which isFloatingPopup returns true. The set is unmodifiable.
     */
    public static final Set interstitialTypes = Collections.unmodifiableSet(new HashSet(Arrays.asList(new AppInfo[]{AppInfo.SKIPPED_INTERSTITIAL, AppInfo.DIRECT, AppInfo.USER_COMEBACK_INTERSTITIAL_EVENT, AppInfo.ACTIVITY_STARTED_INTERSTITIAL_EVENT})));
    public com.appbrain.a.c_2 adInfo;
    public Bundle arguments;
    /**
     * Taken from the monotonic clock at construction, so wall-clock changes do not affect it.
     */
    public final long startTime = SystemClock.elapsedRealtime();
    public LinearLayout container;
    /**
     * Whether it is already initialized decides if loadOfferwall loads at once or hands the load
     * to a background task.
     */
    public final LazyValue loader;
    public final UrlBuilder listeners;
    /**
     * Becomes true only after a synchronous load in loadOfferwall, which then skips every later
     * call.
     */
    public boolean loaded;
    public AppInfo offerwallType;
    public InterstitialOptions options;
    public String url;
    public WebView webView;

    public OfferwallFragment(ScreenHost contextWrapper) {
        super(contextWrapper);
        this.loaded = false;
        this.loader = new LazyValue(new DispatchHandler(this, 0));
        Math.random();
        Config.instance.settings.getClass();
        Double.parseDouble(PrefsFactory.get(AppSettings.current.remotePrefsFile).getString("log_offerwall_chance", "0.0"));
        // forces class initialization
        int sdkCode = SdkVersion.code;
        this.listeners = new UrlBuilder();
    }

    /**
     * The request is serialized, gzip-compressed and Base64-encoded. The gzip stream is closed
     * before the buffer is read because closing writes the gzip trailer.
     */
    public static String encodeRequest(RequestBuilder builder) {
        LOGGER.prepare(builder);
        byte[] bytes = ((Request) builder.build()).toByteArray();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            OutputStream gzipStream = new GZIPOutputStream(stream);
            gzipStream.write(bytes);
            gzipStream.flush();
            gzipStream.close();
        } catch (Exception e) {
        }
        // URL_SAFE | NO_WRAP | NO_PADDING
        return "data=" + Base64.encodeToString(stream.toByteArray(), 11);
    }

    @Override
    public View createView(Bundle bundle, Bundle bundle2) {
        this.arguments = bundle;
        this.options = (InterstitialOptions) bundle.getSerializable("intlop");
        // Returns null, so no view is shown, when the arguments carry no options or no WebView can
        // be created. In both cases adInfo stays unset, which onPause allows for.
        if (this.options == null) {
            io.ktor.utils.io.I_2.n("Can't show offerwall without options");
            return null;
        }
        // A missing src key gives -1 to fromInt. Only NO_PLAY_STORE selects the other URL prefix,
        // and it also turns off tracking in adInfo below.
        this.offerwallType = AppInfo.fromInt(bundle.getInt("src", -1));
        url = (this.offerwallType == AppInfo.NO_PLAY_STORE ? CardUrlPrefix.NO_PLAY_STORE : CardUrlPrefix.DEFAULT).toString();
        // Started before the WebView is created, so it runs even when creation fails.
        BackgroundTask.execute(new WebLoadTask(this, 0));
        this.webView = DeviceInfo.createWebView(this.themedContext);
        if (this.webView == null) {
            return null;
        }
        this.adInfo = new com.appbrain.a.c_2(this.host.getActivity(), true, new ObjectHolder(this, 29), this.options.adId);
        if (this.offerwallType == AppInfo.NO_PLAY_STORE) {
            this.adInfo.setNoTracking();
        }
        WebView webView = this.webView;
        ConfigState config = Config.instance;
        PrefsBase prefs = PrefsFactory.get(AppSettings.current.prefsFile);
        long currentTimeMillis = System.currentTimeMillis();
        // Traced with the three-day interval: no stored time (0) stores now. A stored time in the
        // future stores now without clearing. One day ago leaves the pref unchanged. Four days ago
        // clears the cache and stores now.
        long lastCacheClear = prefs.getLong("last_cache_clear", 0);
        // the WebView cache is cleared at most every three days
        if (lastCacheClear != 0 && currentTimeMillis >= lastCacheClear) {
            if (currentTimeMillis > lastCacheClear + 259200000) {
                webView.clearCache(true);
            } else {
                // Resetting to the stored time makes the write below skip, so the interval keeps
                // counting from the last clear.
                currentTimeMillis = lastCacheClear;
            }
        }
        if (currentTimeMillis != lastCacheClear) {
            // The value is put under the prefs lock and the pending-write count rises on each
            // change. compareAndSet lets only a caller that finds the flag false schedule the
            // flush 100 ms later.
            synchronized (prefs) {
                prefs.values.put("last_cache_clear", currentTimeMillis);
            }
            prefs.pendingWrites.incrementAndGet();
            if (prefs.flushScheduled.compareAndSet(false, true)) {
                AndroidUtils.postDelayed(new PrefsFlushTask(prefs, 1), 100L);
            }
        }
        DeviceInfo.applyDefaults(this.webView);
        WebSettings settings = this.webView.getSettings();
        settings.setSupportZoom(false);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setBlockNetworkImage(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // Page script reaches adInfo through the name adApi.
        this.webView.addJavascriptInterface(this.adInfo, "adApi");
        this.webView.setWebChromeClient(new AlertChromeClient(this));
        this.webView.setBackgroundColor(0);
        this.webView.setWebViewClient(new OfferwallWebViewClient(this));
        this.webView.setVerticalScrollBarEnabled(true);
        this.webView.setHorizontalScrollBarEnabled(false);
        this.container = new LinearLayout(this.themedContext);
        // This first attempt loads only if the loader is already initialized. The second call,
        // after the overlay is built, may instead start a background task.
        loadOfferwall(false);
        LinearLayout linearLayout = this.container;
        // The same 16 dp is the corner radius, the inner padding and the gap above the text.
        int padding = DeviceInfo.dpToPx(16.0f);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(-2013265920);
        gradientDrawable.setCornerRadius((float) padding);
        ProgressBar progressBar = new ProgressBar(this.themedContext);
        progressBar.setIndeterminate(true);
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(-3355444));
        TextView textView = new TextView(this.themedContext);
        // The message is string 25 in the request queue's current language.
        textView.setText(StringResources.get(25, RequestQueue.get().language));
        textView.setTextColor(-3355444);
        textView.setPadding(0, padding, 0, 0);
        linearLayout.setOrientation(1);
        linearLayout.setGravity(1);
        ((BackgroundDeviceInfo) DeviceInfo.instance()).getClass();
        linearLayout.setBackground(gradientDrawable);
        linearLayout.setPadding(padding, padding, padding, padding);
        linearLayout.addView(progressBar, -2, -2);
        linearLayout.addView(textView, -2, -2);
        RelativeLayout layout = CardTagFormatter.wrapWithOverlay(this.webView, this.container);
        loadOfferwall(true);
        return layout;
    }

    @Override
    public boolean isBlocking() {
        // Back goes through the WebView history first. Returning false lets the host handle it
        // once there is nothing to go back to.
        if (!this.webView.canGoBack()) {
            return false;
        }
        this.webView.goBack();
        return true;
    }

    @Override
    public void onResume() {
        ((WebViewDeviceInfo) DeviceInfo.instance()).getClass();
        this.webView.onResume();
    }

    @Override
    public void onPause() {
        ((WebViewDeviceInfo) DeviceInfo.instance()).getClass();
        this.webView.onPause();
        if (this.adInfo != null) {
            this.adInfo.a();
        }
    }

    @Override
    public void onHide() {
        this.webView.getSettings().setJavaScriptEnabled(false);
    }

    @Override
    public boolean isFloatingPopup() {
        return interstitialTypes.contains(this.offerwallType);
    }

    public final void loadOfferwall(boolean z) {
        // When the loader is not initialized and z is false, nothing happens. When z is true, the
        // same WebLoadTask is handed to a BackgroundAlertTask, and loaded is not set here.
        if (!this.loaded) {
            WebLoadTask webLoadTask = new WebLoadTask(this, 1);
            if (this.loader.initialized) {
                webLoadTask.run();
                this.loaded = true;
            } else if (z) {
                new BackgroundAlertTask(this, webLoadTask).executeAsync(new Void[0]);
            }
        }
    }
}
