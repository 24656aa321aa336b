package app.style

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import app.shape.CornerShape

/** CornerBasedShape.copy under the name the tab indicator calls it (see app.shape.CornerShape). */
object StyleFactory {
    @JvmStatic
    fun create(
        shape: CornerBasedShape,
        topStart: CornerSize?,
        topEnd: CornerSize?,
        bottomEnd: CornerSize?,
        bottomStart: CornerSize?,
        mask: Int,
    ): CornerBasedShape = CornerShape.copy(shape, topStart, topEnd, bottomEnd, bottomStart, mask)
}
