package app.concurrent;

import app.imageload.BackgroundTask;

import java.util.concurrent.Callable;

/**
 * Runs a BackgroundTask's work on a pool thread; the params are those given to executeTask.
 */
public final class WorkerCallable implements Callable<Object> {
    public final BackgroundTask task;
    public volatile Object[] params;

    public WorkerCallable(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public Object call() {
        task.started.set(true);
        return task.doInBackground();
    }
}
