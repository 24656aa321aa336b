/*
 * Draws one outlined rounded rectangle that slides across a row of count equal segments, its
 * position following the ratio state.
 */
package app.textfield

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

internal class DrawIndicatorLambda(
    private val count: Int,
    private val progress: Long,
    private val center: CornerBasedShape,
    private val ratio: State<Float>
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        val strokeWidth: Float = with(scope) { 1.dp.toPx() }
        // Splits the width left after reserving one 1 dp stroke per segment. For example, a width
        // of 300 px, a count of 3 and a 3 px stroke give 97 px segments.
        val segmentWidth: Float = (scope.size.width - count * strokeWidth) / count
        val indicatorSize = Size(2 * strokeWidth + segmentWidth, scope.size.height)
        val start: Float = ratio.value * segmentWidth
        // Once ratio exceeds 1, one stroke width is added per segment step. With ratio 2, a 97 px
        // segment and a 3 px stroke, x is 3 + 194 = 197.
        val topLeft = Offset((ratio.value - 1f).coerceAtLeast(0f) * strokeWidth + start, 0f)
        // The corner radius comes from the shape's top-start corner, resolved against the
        // indicator's own size.
        val radius: Float = center.topStart.toPx(indicatorSize, scope)
        TextFieldDefaults.drawRoundRectOutline(
            scope,
            progress,
            topLeft,
            indicatorSize,
            CornerRadius(radius, radius),
            Stroke(width = strokeWidth)
        )
    }
}
