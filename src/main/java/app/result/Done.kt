package app.result

/** The value a callback is given when a step finished with nothing else to report. */
object Done
