package app.ui.compose

/** Compose's RowScope under the name the code gives it. */
typealias RowScope = androidx.compose.foundation.layout.RowScope
