@file:Suppress("ClassName")

package K

import androidx.compose.foundation.shape.RoundedCornerShape

/** Compose's shape factories under their short name, as lowered code calls them. */
object j_2 {
    /** RoundedCornerShape(percent) */
    @JvmStatic
    fun b(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
