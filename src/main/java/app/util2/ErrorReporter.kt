package app.util2

/** The app's log (app.logging.ErrorReporter) under the name the focus actions call it by. */
typealias ErrorReporter = app.logging.ErrorReporter
