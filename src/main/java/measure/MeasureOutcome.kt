package measure

/** Compose's MeasureResult: the measured size, alignment lines and the placement of children. */
typealias MeasureOutcome = androidx.compose.ui.layout.MeasureResult
