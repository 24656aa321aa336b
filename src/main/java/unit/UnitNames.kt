package unit

/** Compose's Dp, under the name the elevation code gives it. */
typealias Dp = androidx.compose.ui.unit.Dp

/** Compose's LayoutDirection under the name the code gives it. */
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection

/** Compose's Density under the name the code gives it. */
typealias Density = androidx.compose.ui.unit.Density
