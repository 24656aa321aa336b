// Stand-in for AppBrain's activity created (0) / started (1) report (ad service analytics, not
// rebuilt): nothing is reported.
package app.interstitial;

import android.app.Activity;

public final class ActivityTask implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
