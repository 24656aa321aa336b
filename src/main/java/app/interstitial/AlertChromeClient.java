package app.interstitial;

import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import progress.ProgressRunnable;
import app.imageload.AndroidUtils;

/**
 * WebChromeClient implementation
 */
public final class AlertChromeClient extends WebChromeClient {

    public final int progressThreshold;
    public final OfferwallFragment owner;

    public AlertChromeClient(OfferwallFragment offerwallFragment) {
        owner = offerwallFragment;
        // Loads the config holder before the threshold is read
        Config config = ConfigHolder.instance;
        // Read from the "ophs" preference with a default of 20. With the default, progress 21 and
        // above triggers the notice.
        progressThreshold = Config.optIntFromPrefs(20, "ophs");
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Console messages are consumed and not shown
        consoleMessage.sourceId();
        consoleMessage.lineNumber();
        consoleMessage.message();
        // Returning true marks the message as handled.
        return true;
    }

    @Override
    public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
        // Ignore all js pop ups
        result.confirm();
        // Confirming releases the page's waiting script, and true suppresses the default dialog.
        return true;
    }

    /** Once the progress passes the threshold, notifies on the main thread. */
    @Override
    public void onProgressChanged(WebView webView, int progress) {
        if (progress > progressThreshold) {
            // Posts on every update past the threshold, so one load may post several times.
            AndroidUtils.runOnMainThread(new ProgressRunnable(this, progress, 1));
        }
        super.onProgressChanged(webView, progress);
    }
}
