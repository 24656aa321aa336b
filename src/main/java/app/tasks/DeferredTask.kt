package app.tasks

/** A task run when its holder is reached. */
class DeferredTask(private val action: Runnable) {
    companion object {
        /** Runs task. */
        fun execute(task: DeferredTask) = task.action.run()
    }
}
