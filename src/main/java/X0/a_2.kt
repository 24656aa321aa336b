@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName")

package X0

import androidx.compose.ui.unit.Constraints

/** Compose's Constraints under its short name; lowered code passes it as its packed Long [a]. */
typealias a_2 = Constraints

/** The packed value of the constraints. */
val Constraints.a: Long
    get() = value

/** Whether the packed constraints leave no room (a zero maximum width or height). */
fun Constraints.Companion.l(packed: Long): Boolean = Constraints(packed).isZero

/** Whether the packed constraints bound the width. */
fun Constraints.Companion.e(packed: Long): Boolean = Constraints(packed).hasBoundedWidth

/** Whether the packed constraints bound the height. */
fun Constraints.Companion.d(packed: Long): Boolean = Constraints(packed).hasBoundedHeight

/** The maximum width of the packed constraints. */
fun Constraints.Companion.i(packed: Long): Int = Constraints(packed).maxWidth

/** The maximum height of the packed constraints. */
fun Constraints.Companion.h(packed: Long): Int = Constraints(packed).maxHeight
