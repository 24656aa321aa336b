@file:Suppress("ClassName")

package B

/** Compose's MutableInteractionSource under its short name. */
typealias l_2 = androidx.compose.foundation.interaction.MutableInteractionSource
