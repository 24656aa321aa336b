package androidx.lifecycle;

import context.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import coroutine.Job;
import app.coroutine.JobKey;

/**
 * Observes a lifecycle and cancels the job of its coroutine context once the lifecycle
 * is destroyed.
 */
public final class s_2
implements v_2, CoroutineScope {
    public final q_2 a;
    public final CoroutineContext b;

    @Override
    public final CoroutineContext getCoroutineContext() {
        return b;
    }

    @Override
    public final void c(x_2 source, o_2 event) {
        q_2 lifecycle = this.a;
        // At DESTROYED or below, the observer removes itself before cancelling, so it receives no
        // further events.
        if (lifecycle.b().compareTo(p_2.DESTROYED) <= 0) {
            lifecycle.c(this);
            JobKey key = JobKey.INSTANCE;
            Job job = (Job) this.b.get(key);
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    public s_2(q_2 lifecycle, CoroutineContext coroutineContext) {
        this.a = lifecycle;
        this.b = coroutineContext;

        // If the lifecycle is already destroyed, the job is cancelled at construction;
        // registration is left to r_2.
        if (lifecycle.b() == p_2.DESTROYED) {
            Job job = (Job) coroutineContext.get(JobKey.INSTANCE);
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}
