package unit

import units.packedValue

/** Compose's Dp, under the name the elevation code gives it. */
typealias Dp = androidx.compose.ui.unit.Dp

/** Compose's LayoutDirection under the name the code gives it. */
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection

/** Compose's Density under the name the code gives it. */
typealias Density = androidx.compose.ui.unit.Density

/** Compose's Constraints under the name the code gives it. */
typealias Constraints = androidx.compose.ui.unit.Constraints

/** The constraints packed in one Long, as Compose stores them. */
val Constraints.value: Long
    get() = packedValue

/** Constraints.maxWidth of packed constraints. */
fun androidx.compose.ui.unit.Constraints.Companion.maxWidth(packedConstraints: Long): Int =
    units.Constraints(packedConstraints).maxWidth
