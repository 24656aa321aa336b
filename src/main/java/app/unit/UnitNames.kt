package app.unit

/** Compose's Density under the name this code gives it. */
typealias Density = androidx.compose.ui.unit.Density
