/*
 * Paints a rounded rectangle at 10% alpha whose width is the drawing area's width times an
 * animated progress value. The Animatable is only read here, never driven, so whatever animates it
 * elsewhere decides how far the bar reaches on each draw.
 */
package app.compose.feedback

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

// Draws the translucent progress bar behind the toast, as wide as the current progress.
internal class ToastBackgroundDrawer(
    private val progress: Animatable<Float, AnimationVector1D>,
    private val color: Color,
    private val mode: Int
) : (DrawScope) -> Unit {
    public override fun invoke(scope: DrawScope) {
        // Every mode draws the identical bar.
        when (mode) {
            0 -> {
                val fraction = progress.value
                // With a 300 px wide area and progress 0.4 the bar is 120 px wide and full height;
                // at progress 0 it has no width.
                val barSize = Size(scope.size.width * fraction, scope.size.height)
                val radius = with(scope) { 6.dp.toPx() }
                val cornerRadius = CornerRadius(radius, radius)
                scope.drawRoundRect(color = color, size = barSize, cornerRadius = cornerRadius, alpha = 0.1f)
            }
            else -> {
                val fraction = progress.value
                val barSize = Size(scope.size.width * fraction, scope.size.height)
                val radius = with(scope) { 6.dp.toPx() }
                val cornerRadius = CornerRadius(radius, radius)
                scope.drawRoundRect(color = color, size = barSize, cornerRadius = cornerRadius, alpha = 0.1f)
            }
        }
    }
}
