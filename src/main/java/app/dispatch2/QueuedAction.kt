package app.dispatch2

/** An action queued to run later. */
class QueuedAction(private val action: Runnable) {
    companion object {
        /** Runs the queued action. */
        fun perform(queued: QueuedAction) = queued.action.run()
    }
}
