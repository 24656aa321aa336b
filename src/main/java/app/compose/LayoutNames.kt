package app.compose

/** Compose's layout types under the names this code gives them. */
typealias MeasureScope = androidx.compose.ui.layout.MeasureScope
typealias MeasureResult = androidx.compose.ui.layout.MeasureResult
typealias Measurable = androidx.compose.ui.layout.Measurable
typealias MeasurePolicy = androidx.compose.ui.layout.MeasurePolicy
typealias Placeable = androidx.compose.ui.layout.Placeable
typealias IntrinsicMeasurable = androidx.compose.ui.layout.IntrinsicMeasurable
