// Stand-in for AppBrain's main-thread steps (ad service, not rebuilt): the alert dialog launch and
// the redirect screen's load timeout (kind 26); no alert or redirect is ever shown, so neither does
// anything.
package tasks;

import android.app.Activity;

public final class MainThreadTask implements Runnable {
    public final Object activity;
    public final Object alert;
    public final int kind;

    public MainThreadTask(Activity activity, Object alert, int kind) {
        this.activity = activity;
        this.alert = alert;
        this.kind = kind;
    }

    /** Kind 26: the redirect screen's timeout for url. */
    public MainThreadTask(int kind, Object screen, Object url) {
        this.activity = screen;
        this.alert = url;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
