/*
 * Runs one of several unrelated deferred jobs chosen by kind, so a single Runnable type can be
 * posted to the main thread, an executor or a coroutine dispatcher. The two constructors differ
 * only in parameter order. Each kind casts argument and target to its own types, so a caller must
 * pair the kind with matching objects. Only the queue-draining branch writes target again, reusing
 * the same instance for each task it polls.
 */
package app.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.lifecycle.l0_2;
import app.concurrent.FutureHelpers;
import app.context.DefaultContext;
import androidx.work.impl.Scheduler;
import androidx.work.impl.model.WorkSpec;
import app.coroutine.ComposeHelpers;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import app.dispatch.TaskQueue;
import app.imageload.AndroidUtils;
import app.imageload.BackgroundTask;
import app.imageload.DeviceInfo;
import app.imageload.ResultCallback;
import app.strings.ToStringHelper;
import app.util.CommonUtils;
import app.values.Logging;
import com.appbrain.AppBrainActivity;
import com.google.android.gms.measurement.internal.b_2;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzjc;
import com.google.android.gms.measurement.internal.zzna;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Iterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class DispatchTask implements Runnable {

    /**
     * Selects the branch in run. Kinds 3 and 6 and any other unlisted value fall into the default,
     * queue-draining branch.
     */
    public final int kind;

    public final Object argument;
    /**
     * Not final because the default branch replaces it with each task polled from the queue.
     */
    public Object target;

    public DispatchTask(int kind, Object argument, Object target) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    public DispatchTask(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        int kind = this.kind;

        int processed = 0;
        switch (kind) {
            case 0:
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText((Context) this.target, "The AppBrain SDK requires changes to your ProGuard config!", 1).show();
                return;
            case 1:
                // The fragment is shown only on a live activity. If the activity is dead, or show
                // throws IllegalStateException, control falls through to the static call below
                // with the same activity and bundle.
                if (!AndroidUtils.isActivityDead((Activity) this.target)) {
                    Activity activity = (Activity) this.target;
                    Bundle bundle = (Bundle) this.argument;
                    AlertFragment alertFragment = new AlertFragment();
                    alertFragment.setArguments(bundle);
                    try {
                        alertFragment.show(activity.getFragmentManager(), "AppBrainFragment");
                        return;
                    } catch (IllegalStateException e) {
                    }
                }
                AppBrainActivity.c((Activity) this.target, (Bundle) this.argument);
                return;
            case 2:
                BackgroundTask backgroundTask = (BackgroundTask) this.argument;
                Object result = this.target;
                // onPostExecute runs only while the started flag is false, but state becomes 3 in
                // every case.
                if (!backgroundTask.started.get()) {
                    backgroundTask.onPostExecute(result);
                }
                backgroundTask.state = 3;
                return;
            case 4:
                ((ResultCallback) this.target).accept(DeviceInfo.instance().loadInfo(CommonUtils.getAppContext()));
                return;
            case 5:
                BackgroundTask.execute((Runnable) this.target);
                return;
            case 7: {
                Object callbackObject = this.argument;
                Object future = this.target;
                try {
                    // getDone returns only for a finished future. An ExecutionException is
                    // unwrapped to its cause, and any other RuntimeException or Error is passed as
                    // is to the callback's b. After either failure nothing else in this branch
                    // runs.
                    FutureHelpers.getDone((Future) future);
                } catch (ExecutionException e) {
                    ((b_2) callbackObject).b(e.getCause());
                    return;
                } catch (RuntimeException | Error e) {
                    ((b_2) callbackObject).b(e);
                    return;
                }
                b_2 callback = (b_2) callbackObject;
                zzjc service = (zzjc) callback.b;
                service.zzt();
                // Both outcomes clear service.g and then call m. Only when this check passes is
                // trigger.zzb stored under trigger.zzc in the sparse array and h set to 1.
                if (service.zze().zza(zzbf.zzcj)) {
                    SparseArray triggers = service.zzk().e();
                    zzna trigger = (zzna) callback.a;
                    triggers.put(trigger.zzc, trigger.zzb);
                    service.zzk().a(triggers);
                    service.g = false;
                    service.h = 1;
                    service.zzj().zzc().zza("Successfully registered trigger URI", ((zzna) callback.a).zza);
                    service.m();
                    return;
                }
                service.g = false;
                service.m();
                service.zzj().zzc().zza("registerTriggerAsync ran. uri", ((zzna) callback.a).zza);
                return;
            }
            case 8: {
                Iterator firstListeners = ((FirebaseAuth) this.target).c.iterator();
                if (firstListeners.hasNext()) {
                    l0_2.v(firstListeners.next());
                    throw null;
                }
                Iterator secondListeners = ((FirebaseAuth) this.target).b.iterator();
                if (secondListeners.hasNext()) {
                    l0_2.v(secondListeners.next());
                    throw null;
                }
                return;
            }
            case 9:
                ((Scheduler) this.argument).schedule((WorkSpec) this.target);
                return;
            // Kinds 10 and 11 do the same undispatched resume with Unit. They differ only in which
            // field holds the continuation and which holds the dispatcher, matching the two
            // constructor orders.
            case 10:
                CancellableContinuation continuation = (CancellableContinuation) this.argument;
                continuation.resumeUndispatched((CoroutineDispatcher) this.target, Unit.INSTANCE);
                return;
            case 11:
                CancellableContinuation targetContinuation = (CancellableContinuation) this.target;
                targetContinuation.resumeUndispatched((CoroutineDispatcher) this.argument, Unit.INSTANCE);
                return;
            default: {
                TaskQueue queue;
                do {
                    // A throwing task is passed to the exception handler with the default context
                    // instead of ending the loop, so later queued tasks still run.
                    try {
                        ((Runnable) this.target).run();
                    } catch (Throwable th) {
                        ComposeHelpers.handleException(DefaultContext.INSTANCE, th);
                    }
                    queue = (TaskQueue) this.argument;
                    AtomicIntegerFieldUpdater runningWorkers = TaskQueue.runningWorkers;
                    Runnable next = queue.pollTask();
                    // An empty queue ends the run without dispatching again.
                    if (next == null) {
                        return;
                    }
                    // processed is local and counts the tasks run in this call. With 20 queued
                    // tasks, after the 16th task the loop goes on only if the dispatcher reports
                    // that no dispatch is needed. Otherwise this instance, now holding the 17th
                    // task, is dispatched again and starts a fresh count.
                    this.target = next;
                } while (++processed < 16 || !queue.dispatcher.isDispatchNeeded(queue));
                // after 16 tasks the rest is handed back to the dispatcher
                queue.dispatcher.dispatch(queue, this);
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 7 gets a custom form, built by linking one entry holding the callback after
        // the helper's current tail. Every other kind uses Object's default.
        if (this.kind != 7) {
            return super.toString();
        }
        ToStringHelper helper = new ToStringHelper(DispatchTask.class.getSimpleName(), 0);
        b_2 callback = (b_2) this.argument;
        Logging entry = new Logging();
        ((Logging) helper.tail).next = entry;
        helper.tail = entry;
        entry.value = callback;
        return helper.toString();
    }
}
