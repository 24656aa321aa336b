package app.position

/** The packed-offset helpers (geometry.Offsets) under the name the chart code gives them. */
typealias Offsets = geometry.Offsets
