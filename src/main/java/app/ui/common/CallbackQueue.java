package app.ui.common;

import java.util.ArrayDeque;

import kotlin.jvm.functions.Function0;

/**
 * Actions waiting behind the offerwall, run in the order they came once it is over.
 */
public final class CallbackQueue {
    private final ArrayDeque<Function0> queue = new ArrayDeque<>();

    public synchronized void enqueue(Function0 callback) {
        queue.add(callback);
    }

    /** Runs and removes every queued action, oldest first (also those queued while running). */
    public void runAll() {
        while (true) {
            Function0 next;
            synchronized (this) {
                next = queue.poll();
            }
            if (next == null) {
                return;
            }
            next.invoke();
        }
    }
}
