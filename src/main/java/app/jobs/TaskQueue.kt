package app.jobs

import java.util.concurrent.Executor

/** A queue that hands its tasks to an executor. */
class TaskQueue(private val executor: Executor) {
    /** Queues task to run on the executor. */
    fun enqueue(task: Runnable) = executor.execute(task)
}
