package app.shape

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.ZeroCornerSize

/** Compose's corner sizes under the names lowered code reads. */
object CornerSizes {
    /** A square corner (Compose's ZeroCornerSize). */
    @JvmField
    val zero: CornerSize = ZeroCornerSize
}
