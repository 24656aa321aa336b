@file:Suppress("ClassName")

package O0

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/** The design system's font weights, as lowered code reads them. */
object K_2 {
    /** The weight of the regular styles. */
    @JvmField
    val z: FontWeight = FontWeight.Normal

    /** The weight of the medium titles. */
    @JvmField
    val x: FontWeight = FontWeight.Medium

    /** The weight of the emphasis styles. */
    @JvmField
    val w: FontWeight = FontWeight.Bold
}

/** The design system's font families, as lowered code reads them. */
object x_2 {
    /** The platform's default family. */
    @JvmField
    val a: FontFamily = FontFamily.Default
}
