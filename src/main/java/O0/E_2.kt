@file:Suppress("ClassName")

package O0

/** FontStyle under its short name (E_2(1) is italic). */
typealias E_2 = androidx.compose.ui.text.font.FontStyle
