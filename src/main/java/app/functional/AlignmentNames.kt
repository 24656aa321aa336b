package app.functional

/** Compose's Alignment under the name this code gives it. */
typealias Alignment = androidx.compose.ui.Alignment
