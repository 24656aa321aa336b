package app.task

import java.util.concurrent.Executor

/** Holds an executor and the listeners it runs. */
class ExecutorHolder(private val executor: Executor) {
    /** The listeners to notify. */
    val listeners = ArrayList<Runnable>()

    /** Runs each listener on the executor. */
    fun notifyListeners() {
        for (listener in listeners) {
            executor.execute(listener)
        }
    }
}
