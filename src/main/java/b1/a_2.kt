@file:Suppress("ClassName")

package b1

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Compose's unit helpers under their short name, as lowered code calls them. */
object a_2 {
    /** Int.sp */
    @JvmStatic
    fun t0(value: Int): TextUnit = value.sp
}
