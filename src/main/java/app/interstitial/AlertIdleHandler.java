/*
 * Runs when the main thread's message queue goes idle and prepares an alert dialog for the given
 * activity. It first registers the provider. It then gives up if a dialog in the shared set
 * already belongs to this activity, or if the fragment manager holds the tagged web-view fragment.
 * Otherwise it creates the dialog, adds it to the shared set, attaches a loader, lays the web view
 * out to the visible display frame and starts the dialog.
 */
package app.interstitial;

import android.app.Activity;
import android.graphics.Rect;
import android.os.MessageQueue;
import android.view.View;

import alert.AlertLoader;
import app.model.AlertInfo;

public final class AlertIdleHandler implements MessageQueue.IdleHandler {

    public final Activity activity;
    public final AlertInfo alert;
    public final SemanticsTreeEntry provider;

    public AlertIdleHandler(Activity activity, AlertInfo alert,
            SemanticsTreeEntry provider) {
        this.activity = activity;
        this.alert = alert;
        this.provider = provider;
    }

    @Override
    public boolean queueIdle() {
        AlertRegistry.alertsByName.put("AppAlertService", provider);

        // Don't show a new dialog if the current activity already has one
        for (Cancellable d : AlertRegistry.activeDialogs) {
            if (d.getOwnerActivity() == activity) {
                return false;
            }
        }
        if (activity.getFragmentManager()
                .findFragmentByTag("appbrain.internal.AppAlertWebViewManager") != null) {
            return false;
        }

        // Show the new dialog
        Cancellable dialog = new Cancellable(activity, alert);
        AlertRegistry.activeDialogs.add(dialog);
        dialog.alertLoader = new AlertLoader(activity, alert, provider, dialog, 3, 0);
        // Size the web view to the visible display frame before showing
        View webView = dialog.webView;
        if (webView != null) {
            Rect rect = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            webView.layout(0, 0, rect.width(), rect.height());
        }
        Cancellable.start(dialog);
        // Every path returns false, which removes this handler from the queue after one run.
        return false;
    }
}
