/*
 * Serves as a coroutine scope whose context is b, and cancels that context's Job if it is present.
 */
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Observes a lifecycle and cancels the job of its coroutine context once the lifecycle
 * is destroyed.
 */
public final class s_2
implements LifecycleEventObserver, CoroutineScope {
    public final Lifecycle a;
    public final CoroutineContext b;

    @Override
    public final CoroutineContext getCoroutineContext() {
        return b;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle lifecycle = this.a;
        // DESTROYED is the lowest state, so this is true only once the lifecycle is destroyed. The
        // observer is removed first, so it gets no more events.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            Job.Key key = Job.Key;
            Job job = (Job) this.b.get(key);
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    public s_2(Lifecycle lifecycle, CoroutineContext coroutineContext) {
        this.a = lifecycle;
        this.b = coroutineContext;

        // If the lifecycle is already destroyed at construction, the Job is cancelled at once; the
        // constructor does not add an observer.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            Job job = (Job) coroutineContext.get(Job.Key);
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}
