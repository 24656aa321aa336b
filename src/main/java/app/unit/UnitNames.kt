package app.unit

/** Compose's Density under the name this code gives it. */
typealias Density = androidx.compose.ui.unit.Density

/** Compose's Constraints under the name the measure policies give it. */
typealias Constraints = androidx.compose.ui.unit.Constraints
