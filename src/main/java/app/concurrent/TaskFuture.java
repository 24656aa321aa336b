package app.concurrent;

import app.imageload.AndroidUtils;
import app.imageload.BackgroundTask;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * The future of a BackgroundTask (kind 2): once the work is done, onPostExecute gets its result on
 * the main thread, once, and the task is marked finished (state 3). A failure in the work is
 * rethrown on the pool thread.
 */
public final class TaskFuture extends FutureTask<Object> {
    public final BackgroundTask task;
    public final int kind;

    public TaskFuture(BackgroundTask task, WorkerCallable callable, int kind) {
        super(callable);
        this.task = task;
        this.kind = kind;
    }

    @Override
    protected void done() {
        Object result = null;
        try {
            result = get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
        } catch (CancellationException e) {
            // A cancelled task posts a null result.
        }
        if (task.finished.compareAndSet(false, true)) {
            final Object posted = result;
            AndroidUtils.postToMain(() -> {
                task.state = 3;
                task.onPostExecute(posted);
            });
        }
    }
}
