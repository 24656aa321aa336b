package app.queue

/** Work waiting to be processed. */
class PendingWork(private val work: Runnable) {
    companion object {
        /** Processes the pending work now. */
        fun process(pending: PendingWork) = pending.work.run()
    }
}
