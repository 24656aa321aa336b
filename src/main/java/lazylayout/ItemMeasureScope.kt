package lazylayout

/**
 * Compose's lazy-layout measure scope, as the MeasureScope it is (the lowered lazy-list measure
 * lays out through it).
 */
typealias ItemMeasureScope = androidx.compose.ui.layout.MeasureScope

/** The same scope under the name of its implementation. */
typealias ItemMeasureScopeImpl = androidx.compose.ui.layout.MeasureScope
