// Stand-in for AppBrain's screen visit report (ad service analytics, not rebuilt): an activity
// resumed (0) or paused (1); nothing is reported.
package app.interstitial;

import android.app.Activity;

public final class ScreenVisitTask implements Runnable {
    public final ScreenTracker tracker;
    public final Activity activity;
    public final int kind;

    public ScreenVisitTask(ScreenTracker tracker, Activity activity, int kind) {
        this.tracker = tracker;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
