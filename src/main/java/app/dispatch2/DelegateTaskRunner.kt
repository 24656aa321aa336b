package app.dispatch2

import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.common.util.concurrent.ListenableFuture

/**
 * Runs when a delegate's work future completes, picked by taskId; 14 is ConstraintTrackingWorker's
 * listener on its delegate: retry when the constraints became unmet meanwhile, else the delegate's
 * result.
 */
class DelegateTaskRunner(val taskId: Int, val target: Any?, val future: Any?) : Runnable {

    override fun run() {
        val worker = target as ConstraintTrackingWorker
        @Suppress("UNCHECKED_CAST")
        val innerFuture = future as ListenableFuture<ListenableWorker.Result>
        synchronized(worker.lock) {
            if (worker.areConstraintsUnmet) {
                worker.future.set(ListenableWorker.Result.retry())
            } else {
                worker.future.setFuture(innerFuture)
            }
        }
    }
}
