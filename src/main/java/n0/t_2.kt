@file:Suppress("ClassName")

package n0

import androidx.compose.ui.graphics.Color

/** Compose's named colours under their short name, as packed values. */
object t_2 {
    /** Color.Unspecified. */
    @JvmField
    val f: Long = Color.Unspecified.value.toLong()

    /** Color.Transparent. */
    @JvmField
    val l: Long = Color.Transparent.value.toLong()
}
