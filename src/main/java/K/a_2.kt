/*
 * Hands lowered callers one static entry point that forwards a shape, its four corner sizes and
 * the mask unchanged to CornerShape.copy.
 */
@file:Suppress("ClassName")

package K

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import app.shape.CornerShape

/** CornerBasedShape.copy under its short name (see app.shape.CornerShape). */
object a_2 {
    @JvmStatic
    fun b(shape: CornerBasedShape, topStart: CornerSize?, topEnd: CornerSize?, bottomEnd: CornerSize?, bottomStart: CornerSize?, mask: Int): CornerBasedShape =
        CornerShape.copy(shape, topStart, topEnd, bottomEnd, bottomStart, mask)
}
