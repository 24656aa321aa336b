package androidx.work;

import androidx.work.impl.utils.futures.SettableFuture;

/**
 * Reaches the package-private future of WorkManager's Worker that its work runnable completes
 * (the code reads it under a shrunk name): placed in the library's package.
 */
public final class WorkerBridge {
    private WorkerBridge() {
    }

    /** The worker's result future (mFuture), set when doWork returns or throws. */
    public static SettableFuture<ListenableWorker.Result> future(Worker worker) {
        return worker.mFuture;
    }
}
