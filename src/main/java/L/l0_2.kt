@file:Suppress("ClassName")

package L

/** Foundation's KeyboardActions under its short name. */
typealias l0_2 = androidx.compose.foundation.text.KeyboardActions
