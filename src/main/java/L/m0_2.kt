@file:Suppress("ClassName")

package L

/** Foundation's KeyboardOptions under its short name. */
typealias m0_2 = androidx.compose.foundation.text.KeyboardOptions
