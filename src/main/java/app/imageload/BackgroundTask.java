/*
 * Runs subclass work once on one fixed thread pool shared by every task. executeTask rejects a
 * task whose state is no longer 1, marks it 2, stores the arguments in its WorkerCallable and
 * submits its TaskFuture to the pool; the static execute runs plain Runnables on the same pool.
 */
package app.imageload;

import app.concurrent.NamedThreadFactory;
import app.concurrent.TaskFuture;
import app.concurrent.WorkerCallable;
import app.ui9.Constants;

import java.util.LinkedList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BackgroundTask {
// Task run on a shared thread pool; each task can be executed only once.

    public volatile int state = 1; // starting with not-running state
    public final AtomicBoolean started = new AtomicBoolean();
    public final AtomicBoolean finished = new AtomicBoolean();
    public static volatile ExecutorService executor;

    public final WorkerCallable callable = new WorkerCallable(this);
    public final TaskFuture future = new TaskFuture(this, this.callable, 2);

    public abstract Object doInBackground();
    public abstract void onPostExecute(Object result);

    static {
        NamedThreadFactory factory = new NamedThreadFactory(1);
        // Pool size is twice the core count, clamped to 4..16: 1 core gives 4 threads, 4 cores
        // give 8, 12 cores give 16.
        ExecutorService pool = Executors.newFixedThreadPool(
            Math.min(16, Math.max(4, DisplayUtils.getInstance().getCoreCount() * 2)), factory);
        new LinkedList();
        executor = pool;
    }

    public static final void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    /** executeTask, under the name the banner tasks start it by. */
    public final void execute(Object... params) {
        executeTask(params);
    }

    public final void executeTask(Object... params)
    {
        Executor exec = executor;
        if (state != 1) {
            switch (Constants.ordinal(state)) {
                case 1:
                    throw new IllegalStateException("Cannot execute task: the task is already running.");
                case 2:
                    throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");
            }
        }

        state = 2;
        // Parameters are stored on the callable before the future is handed to the pool, so they
        // are in place whenever a pool thread picks it up.
        callable.params = params;
        exec.execute(future);
    }

    /** executeTask, under the name the offerwall uses. */
    public final void executeAsync(Object... params) {
        executeTask(params);
    }
}
