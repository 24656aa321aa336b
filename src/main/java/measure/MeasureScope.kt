package measure

/** The measure scope of a SubcomposeLayout, which can compose content while it measures. */
typealias MeasureScope = androidx.compose.ui.layout.SubcomposeMeasureScope
