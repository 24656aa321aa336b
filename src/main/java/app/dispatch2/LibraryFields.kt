package app.dispatch2

import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker

/*
 * Private fields of WorkManager's ConstraintTrackingWorker and of ProcessLifecycleOwner that
 * TaskRunner's kinds 11 and 14 read and write, reached by reflection.
 */

private fun Any.field(owner: Class<*>, name: String) =
    owner.getDeclaredField(name).apply { isAccessible = true }

/** The worker's result, set once. */
@Suppress("UNCHECKED_CAST")
val ConstraintTrackingWorker.future: SettableFuture<ListenableWorker.Result>
    get() = field(ConstraintTrackingWorker::class.java, "future").get(this) as SettableFuture<ListenableWorker.Result>

/** Guards the result against the constraints changing. */
val ConstraintTrackingWorker.lock: Any
    get() = field(ConstraintTrackingWorker::class.java, "lock").get(this)

/** Whether the constraints became unmet while the delegate ran. */
val ConstraintTrackingWorker.areConstraintsUnmet: Boolean
    get() = field(ConstraintTrackingWorker::class.java, "areConstraintsUnmet").getBoolean(this)

/** The parameters the worker was made with. */
val ConstraintTrackingWorker.workerParameters: WorkerParameters
    get() = field(ConstraintTrackingWorker::class.java, "workerParameters").get(this) as WorkerParameters

/** The worker that does the work once the constraints are met (delegate, whose setter is private). */
var ConstraintTrackingWorker.delegateWorker: ListenableWorker?
    get() = delegate
    set(value) = field(ConstraintTrackingWorker::class.java, "delegate").set(this, value)

/** Activities started and not stopped. */
val ProcessLifecycleOwner.startedCounter: Int
    get() = field(ProcessLifecycleOwner::class.java, "startedCounter").getInt(this)

/** Activities resumed and not paused. */
val ProcessLifecycleOwner.resumedCounter: Int
    get() = field(ProcessLifecycleOwner::class.java, "resumedCounter").getInt(this)

/** Whether ON_PAUSE was sent for the process. */
var ProcessLifecycleOwner.pauseSent: Boolean
    get() = field(ProcessLifecycleOwner::class.java, "pauseSent").getBoolean(this)
    set(value) = field(ProcessLifecycleOwner::class.java, "pauseSent").setBoolean(this, value)

/** Whether ON_STOP was sent for the process. */
var ProcessLifecycleOwner.stopSent: Boolean
    get() = field(ProcessLifecycleOwner::class.java, "stopSent").getBoolean(this)
    set(value) = field(ProcessLifecycleOwner::class.java, "stopSent").setBoolean(this, value)

/** The process's lifecycle. */
val ProcessLifecycleOwner.registry: LifecycleRegistry
    get() = field(ProcessLifecycleOwner::class.java, "registry").get(this) as LifecycleRegistry
