package app.draw

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/** The outline drawing the text fields' borders share (as TextFieldDefaults draws it). */
object AppContext {
    /**
     * Strokes a rounded rectangle in color, inset by half the stroke's width so the line stays
     * inside topLeft/size; the corner radius shrinks by as much, not below 0. Colour, offset, size
     * and radius come packed as Compose packs them (x or width high, y or height low).
     */
    @JvmStatic
    fun drawRoundRectOutline(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, stroke: Stroke) {
        val half = stroke.width / 2
        scope.drawRoundRect(
            color = Color(color.toULong()),
            topLeft = Offset(high(topLeft) + half, low(topLeft) + half),
            size = Size(high(size) - stroke.width, low(size) - stroke.width),
            cornerRadius = CornerRadius(maxOf(0f, high(cornerRadius) - half), maxOf(0f, low(cornerRadius) - half)),
            style = stroke,
        )
    }

    private fun high(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    private fun low(packed: Long): Float = Float.fromBits(packed.toInt())
}
