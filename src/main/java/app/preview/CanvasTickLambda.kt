/*
 * Draw-scope function object that paints a filled disc with a ring on top. The stroke width, ring
 * colour and fill colour come from State objects. When a progress State is non-zero, it adds two
 * more rings in the fixed colours, faded in by that progress.
 */
package app.preview

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class CanvasTickLambda(
    val activeTrackColor: Color,
    val inactiveTrackColor: Color,
    activeColor: State<Dp>,
    inactiveTrackColor2: State<Color>,
    inactiveTickColor: State<Color>,
    activeTickColor: State<Float>
) : Function1<DrawScope, Unit> {

    private val activeColor = activeColor
    private val inactiveTrackColor2 = inactiveTrackColor2
    private val inactiveTickColor = inactiveTickColor
    private val activeTickColor = activeTickColor

    override operator fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val trackWidth = activeColor.value
            val ringColor = inactiveTrackColor2.value
            val fillColor = inactiveTickColor.value
            val strokeWidth: Float = trackWidth.toPx()
            val radius = RadioButtonSizes.radioSpacing
            drawCircle(fillColor, radius.toPx(), style = Fill)
            // The radius shrinks by half the stroke so the stroke's outer edge meets the disc
            // edge; for a 10 px radius and a 2 px stroke, the ring is drawn at 9 px and covers 8
            // to 10 px.
            drawCircle(
                ringColor,
                radius.toPx() - strokeWidth / 2F,
                style = Stroke(strokeWidth)
            )

            val progress = activeTickColor.value
            // Only exactly zero skips the extra rings; any other value is used as their alpha.
            if (progress != 0.0F) {
                val outerWidth = 4.dp.toPx()
                drawCircle(
                    inactiveTrackColor,
                    RadioButtonSizes.outerRadius.toPx() - outerWidth / 2F,
                    alpha = progress,
                    style = Stroke(outerWidth)
                )
                val innerWidth = 2.dp.toPx()
                drawCircle(
                    activeTrackColor,
                    radius.toPx() - innerWidth / 2F,
                    alpha = progress,
                    style = Stroke(innerWidth)
                )
            }
        }
    }


}
