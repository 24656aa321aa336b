package unit

/** Compose's Dp, under the name the elevation code gives it. */
typealias Dp = androidx.compose.ui.unit.Dp
