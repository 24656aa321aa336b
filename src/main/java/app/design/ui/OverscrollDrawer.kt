/*
 * Draws the node's content and then paints a rounded rectangle with the captured brush on top of
 * it. The captured settings choose one of three ways to paint it. When enabled is true, the
 * rectangle fills the whole area. When cornerRadius.x is below threshold, the fill is clipped to a
 * border band. Otherwise, a stroke is drawn at topLeft and size.
 */
package app.design.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.jvm.internal.Lambda

internal class OverscrollDrawer(
    private val enabled: Boolean,
    private val brush: Brush,
    private val cornerRadius: CornerRadius,
    private val threshold: Float,
    private val offset: Float,
    private val topLeft: Offset,
    private val size: Size,
    private val paint: Stroke
) : Lambda<Unit>(1), (ContentDrawScope) -> Unit {
    override fun invoke(scope2: ContentDrawScope) {
        // Content is drawn first so that the brush lands on top of it.
        scope2.drawContent()
        if (enabled) {
            scope2.drawRoundRect(
                brush = brush,
                cornerRadius = cornerRadius
            )
        } else {
            // Only the x component of the corner radius is compared against threshold.
            if (cornerRadius.x < threshold) {
                val myWidth = scope2.size.width
                val scrollerHeight = scope2.size.height - offset
                val drawContext = scope2.drawContext
                val previousSize = drawContext.size
                // save pairs with restore below so that the clip does not leak into later drawing.
                // For a 100 by 60 area with offset 4, the clip removes the rectangle from (4,4) to
                // (96,56), leaving a band 4 pixels wide.
                drawContext.canvas.save()
                // Cut out the inner area so only the band of width [offset] is painted
                drawContext.canvas.clipRect(
                    offset,
                    offset,
                    myWidth - offset,
                    scrollerHeight,
                    ClipOp.Difference
                )
                scope2.drawRoundRect(
                    brush = brush,
                    cornerRadius = cornerRadius
                )
                drawContext.canvas.restore()
                // Puts back the draw size that was read before clipping.
                drawContext.size = previousSize
            } else {
                scope2.drawRoundRect(
                    brush = brush,
                    topLeft = topLeft,
                    size = size,
                    cornerRadius = androidx.compose.foundation.a_2.q(threshold, cornerRadius),
                    style = paint
                )
            }
        }
    }
}
