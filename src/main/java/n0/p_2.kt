@file:Suppress("ClassName")

package n0

/** Compose's Brush under its short name. */
typealias p_2 = androidx.compose.ui.graphics.Brush
