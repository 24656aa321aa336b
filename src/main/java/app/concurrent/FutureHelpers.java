package app.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Reads finished futures (Guava's Futures.getDone).
 */
public final class FutureHelpers {
    private FutureHelpers() {
    }

    /**
     * The result of a future that is already done, waiting through interrupts; a failed future
     * throws ExecutionException with its cause, a future not yet done IllegalStateException.
     */
    public static Object getDone(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
