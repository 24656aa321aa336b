@file:Suppress("ClassName")

package app.ui9

/** Compose's Easing under its short name. */
typealias F_2 = androidx.compose.animation.core.Easing
