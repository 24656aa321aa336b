package app.executor

import java.util.concurrent.Executor

/** Runs each command at once on the calling thread (WorkManager's DirectExecutor); kind names the caller. */
class DirectExecutor(val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
