/*
 * Application lifecycle callback that plays two separate roles, chosen by mode. In mode 0 the
 * owner is a WrapperAdapter whose target is a WeakHashMap from each activity to a set of
 * ActivityStateListener. Resume, pause and destroy are forwarded to every listener registered for
 * that activity. In any other mode the owner is an ActivityTracker, and create, start, stop, pause
 * and resume become tasks posted to its session manager, its screen tracker or the AppContext
 * executor. Callbacks with no work for the current mode return without doing anything.
 */
package app.interstitial;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import analytics.SessionManager;
import common.AppContext;
import app.imageload.SerialExecutor;
import events.ActivityEvent;
import foreground.ForegroundState;
import ads.bridge.WrapperAdapter;
import tasks.DispatchRunnable;

public final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {

    public final Object owner;

    /**
     * Selects the role: 0 for listener fan-out, any other value for tracking. The ActivityTracker
     * constructor always passes 1.
     */
    public int mode;

    public ActivityLifecycleObserver(ActivityTracker z1) {
        this((Object) z1, 1);
    }

    public ActivityLifecycleObserver(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        switch (this.mode) {
            case 0:
                break;
            default:
                ActivityTracker bridge = (ActivityTracker) this.owner;
                bridge.onActivityChanged(activity, true);
                // A null bundle means the activity is created fresh rather than restored, so the
                // task with mode 0 runs once for each fresh creation of a non-ignored activity.
                if (bundle == null && !ActivityFilter.isIgnored(activity)) {
                    AppContext.instance.execute(new ActivityTask(activity, 0));
                }

                SessionManager helper = bridge.sessionManager;
                ((SerialExecutor) helper.executor).post(new ActivityEvent(helper, activity, bundle, 5));
                break;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Set set;
        switch (this.mode) {
            case 0:
                WrapperAdapter callback = (WrapperAdapter) this.owner;
                WeakHashMap map = (WeakHashMap) callback.target;
                // The entry is removed before the listeners run, so later pause or resume lookups
                // for this activity find no set.
                set = (Set) map.remove(activity);
                if (set != null) {
                    Iterator iterator = set.iterator();
                    while (iterator.hasNext()) {
                        ActivityStateListener listener = (ActivityStateListener) iterator.next();
                        listener.onDestroy();
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (this.mode) {
            case 0:
                List set2;
                Iterator iterator;
                WrapperAdapter callback = (WrapperAdapter) this.owner;
                Set set = (Set) ((WeakHashMap) callback.target).get(activity);
                if (set == null) {
                    // Listeners are iterated over a copy, so a listener that changes the
                    // registered set during onPause does not disturb this loop.
                    set2 = Collections.emptyList();
                } else {
                    set2 = new ArrayList(set);
                }
                iterator = set2.iterator();
                while (iterator.hasNext()) {
                    ActivityStateListener listener = (ActivityStateListener) iterator.next();
                    listener.onPause();
                }
                return;
            default:
                ActivityTracker bridge = (ActivityTracker) this.owner;
                ScreenTracker handler = bridge.screenTracker;
                // The screen tracker gets this task with 1 on pause and with 0 on resume, always
                // on its own executor.
                ScreenVisitTask query = new ScreenVisitTask(handler, activity, 1);
                handler.executor.post(query);
                return;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (this.mode) {
            case 0:
                WrapperAdapter callback = (WrapperAdapter) this.owner;
                WeakHashMap map = (WeakHashMap) callback.target;
                Set targetSet = (Set) map.get(activity);
                List resultSet;
                if (targetSet == null) {
                    resultSet = Collections.emptyList();
                } else {
                    resultSet = new ArrayList(targetSet);
                }
                Iterator iterator = resultSet.iterator();
                while (iterator.hasNext()) {
                    ActivityStateListener listener = (ActivityStateListener) iterator.next();
                    listener.onResume();
                }
                return;
            default:
                ActivityTracker bridge = (ActivityTracker) this.owner;
                ScreenTracker handler = bridge.screenTracker;
                ScreenVisitTask query = new ScreenVisitTask(handler, activity, 0);
                handler.executor.post(query);
                return;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        boolean isValid;
        switch (this.mode) {
            case 0:
                break;
            default:
                ActivityTracker bridge = (ActivityTracker) this.owner;
                ForegroundState session = bridge.foregroundState;
                boolean valid = ActivityFilter.isIgnored(activity);
                // session.enabled holds whether the previously started activity was ignored.
                // Example: starting non-ignored A while enabled is false runs the task and leaves
                // enabled false. Starting ignored B then sets it to true, so the next start of A
                // skips the task and resets enabled to false.
                if (!valid && !session.enabled) {
                    AppContext.instance.execute(new ActivityTask(activity, 1));
                }
                session.enabled = valid;

                SessionManager helper = bridge.sessionManager;
                // The ignored check runs again here, and its result goes with the activity to the
                // session manager's serial executor.
                isValid = ActivityFilter.isIgnored(activity);
                ((SerialExecutor) helper.executor).post(new androidx.lifecycle.h0_2(helper, activity, isValid, 1));
                break;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        switch (this.mode) {
            case 0:
                break;
            default:
                SessionManager helper = ((ActivityTracker) this.owner).sessionManager;
                ((SerialExecutor) helper.executor).post(new DispatchRunnable(28, helper, activity));
                break;
        }
    }
}
