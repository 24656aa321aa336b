package app.node

/** Compose's IntrinsicMeasureScope under this name. */
typealias IntrinsicMeasureScope = androidx.compose.ui.layout.IntrinsicMeasureScope
