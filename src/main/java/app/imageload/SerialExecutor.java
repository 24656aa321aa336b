/*
 * Runs submitted Runnables one at a time on BackgroundTask's pool. execute hands each task to the
 * main thread in a mode-0 DispatchRunnable, which queues it; scheduleNext then starts the queue
 * head as a QueuedTask only when no task is active, and that task's onPostExecute clears active
 * and calls scheduleNext again, so each task begins after the previous one ends. The queue, the
 * active slot and the keyed map are shared with those classes.
 */
package app.imageload;

import android.os.Handler;
import android.os.Looper;

import app.ui7.TaskRunner;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;

public final class SerialExecutor {
    public final Object tasks = new LinkedList();
    public final boolean serialExecution = true;
    public final Object handler = new Handler(Looper.getMainLooper());
    public final Object keyed = new HashMap();
    public Object active;
    public final Object scheduler;

    public SerialExecutor() {
        this.scheduler = new TaskRunner(this, 23);
    }

    public static void throwIllegalArgument(int code) {
        String format;
        if (code != 4 && code != 5 && code != 6 && code != 7) {
            format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        } else {
            format = "@NotNull method %s.%s must not return null";
        }

        Object[] args;
        if (code != 4 && code != 5 && code != 6 && code != 7) {
            args = new Object[3];
        } else {
            args = new Object[2];
        }

        switch (code) {
            case 1:
                args[0] = "valueParameters";
                break;
            case 2:
                args[0] = "typeParameters";
                break;
            case 3:
                args[0] = "signatureErrors";
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                args[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator$PropagatedSignature";
                break;
            default:
                args[0] = "returnType";
        }

        switch (code) {
            case 4:
                args[1] = "getReturnType";
                break;
            case 5:
                args[1] = "getValueParameters";
                break;
            case 6:
                args[1] = "getTypeParameters";
                break;
            case 7:
                args[1] = "getErrors";
                break;
            default:
                args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator$PropagatedSignature";
                break;
        }

        if (code != 4 && code != 5 && code != 6 && code != 7) {
            args[2] = "<init>";
        }

        String message = String.format(format, args);
        RuntimeException exception;
        if (code != 4 && code != 5 && code != 6 && code != 7) {
            exception = new IllegalArgumentException(message);
        } else {
            exception = new IllegalStateException(message);
        }

        throw exception;
    }

    public final void execute(Runnable task) {
        AndroidUtils.runOnMainThread(new DispatchRunnable(this, task, 0));
    }

    public final void scheduleNext() {
        // An active task blocks starting another; an empty queue leaves active null, ready for the
        // next task.
        if ((BackgroundTask) this.active != null)
            return;
        Runnable task = (Runnable) ((Queue) this.tasks).poll();
        if (task == null)
            return;
        BackgroundTask agent = new QueuedTask(this, task);
        this.active = agent;
        Void[] params = new Void[0];
        agent.executeTask(params);
    }

    /** execute, under the name the activity observers use. */
    public final void post(Runnable task) {
        execute(task);
    }
}
