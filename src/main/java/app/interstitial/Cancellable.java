// Stand-in for AppBrain's alert web dialog (ad service, not rebuilt): it has no page, so it is
// never shown. TaskRunner's kind 22 cancels it as any dialog.
package app.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;

import alert.AlertLoader;
import app.model.AlertInfo;

public final class Cancellable extends Dialog {
    public final AlertInfo alert;
    public AlertLoader alertLoader;
    /** The page's view; the stand-in makes none. */
    public WebView webView;
    public boolean finished;
    public boolean closing;
    /** Set when the page failed to load, and when it loaded. */
    public boolean failed;
    public boolean loaded;
    /** Run once the page has loaded. */
    public Runnable onLoaded;

    public Cancellable(Activity activity, AlertInfo alert) {
        super(activity);
        setOwnerActivity(activity);
        this.alert = alert;
    }

    /** Starts the dialog's page: there is none, so the dialog is finished at once. */
    public static void start(Cancellable dialog) {
        dialog.finished = true;
    }
}
