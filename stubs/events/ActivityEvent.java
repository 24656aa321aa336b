// Stand-in for AppBrain's activity event report (ad service analytics, not rebuilt): nothing is
// reported.
package events;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityEvent implements Runnable {
    public final Object session;
    public final Activity activity;
    public final Bundle state;
    public final int kind;

    public ActivityEvent(Object session, Activity activity, Bundle state, int kind) {
        this.session = session;
        this.activity = activity;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
