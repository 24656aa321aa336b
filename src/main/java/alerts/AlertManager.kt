@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package alerts

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size

/** Geometry packing the shapes and text field borders reach under this name. */
object AlertManager {
    /** Size(width, height) as its packed value. */
    @JvmStatic
    fun size(width: Float, height: Float): Long = Size(width, height).packedValue

    /** Size(width, height) as its packed value, under the name the border drawing gives it. */
    @JvmStatic
    fun packSize(width: Float, height: Float): Long = size(width, height)

    /** CornerRadius(x, y) as its packed value. */
    @JvmStatic
    fun packCorner(x: Float, y: Float): Long = CornerRadius(x, y).packedValue
}
