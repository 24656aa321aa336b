/*
 * Implements every activity lifecycle callback with a body that only passes its arguments to
 * I_2.S, so subclasses override just the callbacks they need.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public abstract class i_2 implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedState) {
        io.ktor.utils.io.I_2.S(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        io.ktor.utils.io.I_2.S(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        io.ktor.utils.io.I_2.S(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        io.ktor.utils.io.I_2.S(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        io.ktor.utils.io.I_2.S(activity, "activity");
        io.ktor.utils.io.I_2.S(outState, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        io.ktor.utils.io.I_2.S(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        io.ktor.utils.io.I_2.S(activity, "activity");
    }
}
