package app.data

/** The event logger as the slip editor takes it from the DI scope. */
typealias AppSettings = app.ocr2.EventLogger
