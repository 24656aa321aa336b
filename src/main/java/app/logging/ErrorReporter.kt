package app.logging

import timber.log.Timber

/**
 * The app's log: each line goes to Timber, and from there to every planted tree (crash
 * breadcrumbs among them). Callers reach it under several names, all this one object.
 */
object ErrorReporter {
    @JvmField
    val instance = this

    @JvmField
    val logger = this

    @JvmField
    val shared = this

    @JvmStatic
    fun log(message: String?) {
        Timber.d(message)
    }

    @JvmStatic
    fun debug(message: String) {
        Timber.d(message)
    }

    @JvmStatic
    fun report(message: String) {
        Timber.i(message)
    }

    /** Logs a caught error with its stack trace. */
    @JvmStatic
    fun error(error: Throwable) {
        Timber.e(error)
    }
}
