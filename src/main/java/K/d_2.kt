@file:Suppress("ClassName")

package K

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.ZeroCornerSize

/** Compose's corner size constants (CornerSizeKt) under their short name. */
object d_2 {
    /** ZeroCornerSize: a square corner. */
    @JvmField
    val a: CornerSize = ZeroCornerSize
}
