/*
 * A (Float) -> Unit that logs each progress value through ErrorReporter.
 */
package app.progress

import logging.ErrorReporter

object ProgressLogger: (Float) -> Unit {

    override fun invoke(progress: Float) {
        ErrorReporter.log("Update app progress $progress")
    }
}
