package shape

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.LayoutDirection

/** A shape with rounded corners, each corner sized on its own (Compose's RoundedCornerShape). */
class CornerShape(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize) :
    CornerBasedShape(topStart, topEnd, bottomEnd, bottomStart) {

    override fun copy(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize): CornerBasedShape =
        CornerShape(topStart, topEnd, bottomEnd, bottomStart)

    override fun createOutline(size: Size, topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, layoutDirection: LayoutDirection): Outline =
        RoundedCornerShape(0).createOutline(size, topStart, topEnd, bottomEnd, bottomStart, layoutDirection)

    companion object {
        /**
         * base with some corners replaced, as Kotlin's copy with defaults: bit 1 of mask keeps
         * base's top start, bit 2 its top end, bit 4 its bottom end, bit 8 its bottom start.
         */
        @JvmStatic
        fun copy(base: CornerShape, topStart: CornerSize?, topEnd: CornerSize?, bottomEnd: CornerSize?, bottomStart: CornerSize?, mask: Int): CornerShape =
            CornerShape(
                if (mask and 1 != 0) base.topStart else topStart!!,
                if (mask and 2 != 0) base.topEnd else topEnd!!,
                if (mask and 4 != 0) base.bottomEnd else bottomEnd!!,
                if (mask and 8 != 0) base.bottomStart else bottomStart!!,
            )
    }
}

/** A corner sized as a percentage of the shape's shorter side. */
fun PercentCorner(percent: Int): CornerSize = CornerSize(percent)

/** Rounded shapes by the percentage of their corners. */
object RoundedShapes {
    @JvmStatic
    fun rounded(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
