@file:Suppress("ClassName")

package g0

import androidx.compose.ui.Alignment

/** Compose's Alignment constants under their short names. */
object a_2 {
    /** Alignment.TopStart */
    @JvmField
    val a: Alignment = Alignment.TopStart

    /** Alignment.Top */
    @JvmField
    val y: Alignment.Vertical = Alignment.Top

    /** Alignment.Start */
    @JvmField
    val B: Alignment.Horizontal = Alignment.Start
}
