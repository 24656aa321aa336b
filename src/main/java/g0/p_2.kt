@file:Suppress("ClassName")

package g0

/** Compose's Modifier under its short name. */
typealias p_2 = androidx.compose.ui.Modifier
