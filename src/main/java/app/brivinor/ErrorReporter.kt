package app.brivinor

/** The app's log (app.logging.ErrorReporter) under the name the scan screen's actions use. */
typealias ErrorReporter = app.logging.ErrorReporter
