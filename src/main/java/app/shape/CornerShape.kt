package app.shape

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize

/** Compose's CornerBasedShape.copy as lowered Java code calls it: the mask's bits 1, 2, 4, 8 keep topStart, topEnd, bottomEnd, bottomStart. */
object CornerShape {
    @JvmStatic
    fun copy(
        shape: CornerBasedShape,
        topStart: CornerSize?,
        topEnd: CornerSize?,
        bottomEnd: CornerSize?,
        bottomStart: CornerSize?,
        mask: Int,
    ): CornerBasedShape = shape.copy(
        if (mask and 1 != 0) shape.topStart else topStart!!,
        if (mask and 2 != 0) shape.topEnd else topEnd!!,
        if (mask and 4 != 0) shape.bottomEnd else bottomEnd!!,
        if (mask and 8 != 0) shape.bottomStart else bottomStart!!,
    )
}
