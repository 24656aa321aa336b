package app.ui.compose

/** Compose's ColumnScope under the name the code gives it. */
typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope
