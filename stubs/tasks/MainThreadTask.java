// Stand-in for AppBrain's alert dialog launcher (ad service, not rebuilt): no alert is shown.
package tasks;

import android.app.Activity;

public final class MainThreadTask implements Runnable {
    public final Activity activity;
    public final Object alert;
    public final int kind;

    public MainThreadTask(Activity activity, Object alert, int kind) {
        this.activity = activity;
        this.alert = alert;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
