/*
 * Runs on the main thread for a SerialExecutor, appending one task to its queue and then starting
 * the queue, through the executor's scheduler on AppSettings.executor since serialExecution is
 * always true, or else through scheduleNext.
 */
package app.imageload;

import java.util.Map;
import java.util.Queue;

public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final SerialExecutor serial;
    public final Runnable task;

    public DispatchRunnable(SerialExecutor serial, Runnable task, int mode)
    {
        this.mode = mode;
        this.serial = serial;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                SerialExecutor serial = this.serial;
                Runnable task = this.task;
                ((Queue) serial.tasks).add(task);
                if (serial.serialExecution) {
                    AppSettings.executor.execute((Runnable) serial.scheduler);
                } else {
                    serial.scheduleNext();
                }
                return;
            }
            default: {
                // Any mode other than 0 first removes the task from the keyed map, where it serves
                // as a key, before queueing it as mode 0 does.
                SerialExecutor serial = this.serial;
                Runnable task = this.task;
                ((Map) serial.keyed).remove(task);
                ((Queue) serial.tasks).add(task);
                if (serial.serialExecution) {
                    AppSettings.executor.execute((Runnable) serial.scheduler);
                } else {
                    serial.scheduleNext();
                }
            }
        }
    }
}
