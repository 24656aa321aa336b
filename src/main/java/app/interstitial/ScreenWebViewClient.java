/*
 * One WebViewClient class serves two kinds of owner. With kind 0 it drives a RedirectScreen, where
 * activity is its ProgressBar, and re-arms a timeout task on the screen's handler at each page
 * start and finish. With kind 1 or any other value it serves a Cancellable dialog, where activity
 * is the host Activity. There it sets loaded or failed, keeps AlertRegistry.activeDialogs in step,
 * and decides which links open outside.
 */
package app.interstitial;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import navigation.AlertClickHandler;
import tasks.MainThreadTask;
import app.imageload.AndroidUtils;

public final class ScreenWebViewClient extends WebViewClient {

    /**
     * Fixed at construction; each callback switches on it to pick the owner type that owner and
     * activity are cast to.
     */
    public final int kind;

    public final Object owner;
    public final KeyEvent.Callback activity;

    public ScreenWebViewClient(Object owner, KeyEvent.Callback activity, int index) {
        kind = index;
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        long timeoutMsec;
        long uptime;
        switch (kind) {
            case 0:
                Handler handler;
                RedirectScreen ownerRef = (RedirectScreen) owner;
                Long tokenPrev;
                super.onPageStarted(view, url, favicon);
                // Only web URLs are remembered as lastUrl; other schemes pass through without
                // replacing it.
                if (UrlUtils.isWebUrl(url)) {
                    ownerRef.lastUrl = url;
                }
                // When handleUrl does not take the URL, the page is loading here, so the spinner
                // shows and any earlier error view is hidden.
                if (!RedirectScreen.handleUrl(ownerRef, url)) {
                    ((ProgressBar) activity).setVisibility(View.VISIBLE);
                    ownerRef.errorView.setVisibility(View.GONE);
                }
                if (!ownerRef.host.isClosed()) {
                    timeoutMsec = ConfigStore.getInt(30000, "rload_t");
                    handler = ownerRef.handler;
                    tokenPrev = ownerRef.timeoutToken;
                    // Removing by timeoutToken and posting under the same token keeps at most one
                    // pending timeout task. Each page start replaces the previous one with a new
                    // one due after "rload_t", 30000 ms by default.
                    handler.removeCallbacksAndMessages(tokenPrev);
                    uptime = SystemClock.uptimeMillis();
                    handler.postAtTime(new MainThreadTask(26, ownerRef, url), tokenPrev, uptime + timeoutMsec);
                }
                break;

            case 1:
            default:
                super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        long timeoutMsec;
        long uptime;
        switch (kind) {
            case 0:
                Handler handler;
                RedirectScreen ownerRef = (RedirectScreen) owner;
                Long token;
                super.onPageFinished(view, url);
                if (!ownerRef.host.isClosed()) {
                    // Once a page finishes, the load timeout is replaced by the "rred_t" timeout,
                    // 10000 ms by default. If no further page starts in time, MainThreadTask 26
                    // runs for this URL.
                    timeoutMsec = ConfigStore.getInt(10000, "rred_t");
                    handler = ownerRef.handler;
                    token = ownerRef.timeoutToken;
                    handler.removeCallbacksAndMessages(token);
                    uptime = SystemClock.uptimeMillis();
                    handler.postAtTime(new MainThreadTask(26, ownerRef, url), token, uptime + timeoutMsec);
                }
                break;
            case 1:
            default:
                Cancellable owner1 = (Cancellable) owner;
                // A page counts as loaded only if no error was reported first, the URL is not
                // empty and the activity is still alive. Otherwise the dialog is removed from the
                // active registry and onLoaded never runs.
                if (!owner1.failed && !TextUtils.isEmpty(url) && !AndroidUtils.isActivityDead((Activity) activity)) {
                    owner1.loaded = true;
                    Runnable task = owner1.onLoaded;
                    if (task != null) {
                        task.run();
                    }
                } else {
                    AlertRegistry.activeDialogs.remove(owner1);
                }
                return;
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        switch (kind) {
            case 0:
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Unless the error view is disabled, the error is shown and recorded in hasError.
                // Loading is not stopped here; the pending timeout still stands.
                if (!CardTagFormatter.isErrorViewDisabled()) {
                    ((RedirectScreen) owner).errorView.setVisibility(View.VISIBLE);
                    ((RedirectScreen) owner).hasError = true;
                }
                break;

            case 1:
            default:
                Cancellable dialog = (Cancellable) owner;
                // Setting failed first makes a later onPageFinished for the same dialog take its
                // failure branch instead of marking it loaded.
                dialog.failed = true;
                AlertRegistry.activeDialogs.remove(dialog);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String path) {
        Cancellable ownerRef;
        boolean isChanged, isClosed;
        switch (kind) {
            case 0:
                return RedirectScreen.handleUrl((RedirectScreen) owner, path);

            case 1:
            default:
                ownerRef = (Cancellable) owner;
                // Loading the dialog's own original URL is left to the WebView (false).
                isChanged = !path.equals(ownerRef.webView.getOriginalUrl());
                if (!isChanged) {
                    return false;
                }
                isClosed = path.equals("close://");
                if (!isClosed) {
                    if (!ownerRef.loaded) {
                        return false;
                    }
                    AlertRegistry.pendingAlertId = ownerRef.alert.id;
                    AlertClickHandler.openUrl(ownerRef.getOwnerActivity(), path, 4);
                } else {
                    ownerRef.cancel();
                }

                return true;
        }
    }
}
