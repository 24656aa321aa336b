/*
 * Adapts one queued Runnable to BackgroundTask for a SerialExecutor: the work runs in
 * doInBackground, and onPostExecute clears the executor's active slot before scheduleNext, so the
 * next task can start.
 */
package app.imageload;

public final class QueuedTask extends BackgroundTask {
    public final SerialExecutor serial;
    public final Runnable task;

    public QueuedTask(SerialExecutor serial, Runnable task) {
        this.serial = serial;
        this.task = task;
    }

    @Override
    public final Object doInBackground() {
        this.task.run();
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        SerialExecutor serial = this.serial;
        serial.active = null;
        serial.scheduleNext();
    }
}
