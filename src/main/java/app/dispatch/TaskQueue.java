package app.dispatch;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import app.interstitial.DispatchTask;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A dispatcher that runs its tasks on another one, at most parallelism at a time (coroutines'
 * LimitedDispatcher): each worker is a DispatchTask that drains the queue.
 */
public final class TaskQueue extends CoroutineDispatcher {
    /** Counts the workers running. */
    public static final AtomicIntegerFieldUpdater<TaskQueue> runningWorkers =
            AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "running");

    public final CoroutineDispatcher dispatcher;
    private final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final Object workerLock = new Object();
    private volatile int running;

    public TaskQueue(CoroutineDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    /** Queues block and starts a worker when fewer than parallelism run. */
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        if (running >= parallelism) {
            return;
        }
        synchronized (workerLock) {
            if (running >= parallelism) {
                return;
            }
            runningWorkers.incrementAndGet(this);
        }
        Runnable task = pollTask();
        if (task != null) {
            dispatcher.dispatch(this, new DispatchTask(3, this, task));
        }
    }

    /** The next task, or null after the calling worker has stopped counting as running. */
    public Runnable pollTask() {
        while (true) {
            Runnable next = queue.poll();
            if (next != null) {
                return next;
            }
            synchronized (workerLock) {
                runningWorkers.decrementAndGet(this);
                if (queue.isEmpty()) {
                    return null;
                }
                runningWorkers.incrementAndGet(this);
            }
        }
    }
}
