package gesture

/** The handle a touch lands on, under the name these callers use. */
typealias TouchRegion = app.resize.HandlePosition
