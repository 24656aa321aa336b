@file:Suppress("ClassName")

package p0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * DrawScope's drawing calls under their short name, in the lowered form: a mask bit set means the
 * parameter takes its default (alpha 1, Fill, the default blend mode); the blend mode slot is then
 * only a placeholder.
 */
object g_2 {
    /** drawPath(path, brush, alpha, style). */
    @JvmStatic
    fun h(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) =
        scope.drawPath(path, brush, if (mask and 4 != 0) 1.0f else alpha, if (mask and 8 != 0) Fill else style!!)

    /** drawPath(path, color, alpha, style). */
    @JvmStatic
    fun i(scope: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle?, blendMode: Int, mask: Int) =
        scope.drawPath(
            path, Color(color.toULong()), if (mask and 4 != 0) 1.0f else alpha, if (mask and 8 != 0) Fill else style!!,
            blendMode = if (mask and 32 != 0) DrawScope.DefaultBlendMode else blendModeOf(blendMode)
        )

    private val blendModes = listOf(
        BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
        BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
        BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten,
        BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
        BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color,
        BlendMode.Luminosity
    )

    private fun blendModeOf(value: Int): BlendMode = blendModes[value]
}
