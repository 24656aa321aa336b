package app.dispatch2

/** Holds a runnable until it has run once (TaskRunner kind 0 runs and clears it). */
class RunnableHolder {
    /** The runnable still to run, or null once it has. */
    var pendingRunnable: Runnable? = null
}
