package app.core

import app.jobs.DeferredJob

/** Runs one small action on target, picked by index: 9 runs a DeferredJob's action. */
class IndexedRunnable(val target: Any?, val index: Int) : Runnable {
    override fun run() {
        when (index) {
            9 -> (target as DeferredJob).action.run()
        }
    }
}
