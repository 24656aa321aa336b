@file:Suppress("ClassName")

package V0

/** TextDecoration under its short name. */
typealias j_2 = androidx.compose.ui.text.style.TextDecoration
