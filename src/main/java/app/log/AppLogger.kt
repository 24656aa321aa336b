package app.log

/** The app's log under the name the settings actions use: see app.logging.ErrorReporter. */
typealias AppLogger = app.logging.ErrorReporter
