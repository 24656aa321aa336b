@file:Suppress("ClassName")

package n0

/** Compose's Outline (a shape laid out at a size) under its short name. */
typealias K_2 = androidx.compose.ui.graphics.Outline
