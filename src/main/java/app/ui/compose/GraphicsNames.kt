package app.ui.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/** Compose's drawing scope and drawing types under the names the chart code gives them. */
typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope
typealias DrawTransform = androidx.compose.ui.graphics.drawscope.DrawTransform
typealias Brush = androidx.compose.ui.graphics.Brush
typealias GraphicsLayer = androidx.compose.ui.graphics.layer.GraphicsLayer
typealias ImageAsset = androidx.compose.ui.graphics.ImageBitmap

/** Compose's Color. */
typealias Color2 = Color

/** The Color whose packed value is [packed] (Color.value as a Long). */
fun Color2(packed: Long): Color2 = Color(packed.toULong())

/**
 * DrawScope's drawing calls in the lowered form: colours and geometry packed in Longs, and each
 * bit of the mask leaving one parameter at its default.
 */
object DrawOps {
    /**
     * drawRect(color, topLeft, size, alpha, style): mask bits 1 to 4 leave topLeft at the origin,
     * size at what remains of the draw area, alpha at 1 and style at Fill.
     */
    @JvmStatic
    fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(unpackFloat1(topLeft), unpackFloat2(topLeft))
        val area = if (mask and 4 != 0) {
            Size(scope.size.width - origin.x, scope.size.height - origin.y)
        } else {
            Size(unpackFloat1(size), unpackFloat2(size))
        }
        scope.drawRect(
            Color(color.toULong()),
            origin,
            area,
            if (mask and 8 != 0) 1f else alpha,
            if (mask and 16 != 0 || style == null) Fill else style
        )
    }

    /**
     * drawLine(color, start, end, strokeWidth, cap, alpha): mask bit 3 leaves the width at a
     * hairline, bit 4 the cap at Butt and bit 6 alpha at 1.
     */
    @JvmStatic
    fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, alpha: Float, mask: Int) {
        scope.drawLine(
            Color(color.toULong()),
            Offset(unpackFloat1(start), unpackFloat2(start)),
            Offset(unpackFloat1(end), unpackFloat2(end)),
            if (mask and 8 != 0) Stroke.HairlineWidth else strokeWidth,
            if (mask and 16 != 0) Stroke.DefaultCap else capOf(cap),
            alpha = if (mask and 64 != 0) 1f else alpha
        )
    }

    /** StrokeCap by its value: 0 Butt, 1 Round, 2 Square. */
    private fun capOf(value: Int): StrokeCap = when (value) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }

    private fun unpackFloat1(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    private fun unpackFloat2(packed: Long): Float = Float.fromBits(packed.toInt())
}

/** DrawScope.drawContext, in the call form the code uses: scope.drawContext(). */
fun DrawScope.drawContext(): androidx.compose.ui.graphics.drawscope.DrawContext = drawContext
