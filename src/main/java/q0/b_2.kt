@file:Suppress("ClassName")

package q0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/**
 * Compose's Painter under its short name, as lowered code subclasses it: j draws, d takes the
 * alpha, e the colour filter.
 */
abstract class b_2 : Painter() {
    /** onDraw. */
    abstract fun j(drawScope: DrawScope)

    /** applyAlpha: the painter applies alpha itself. */
    abstract fun d(alpha: Float)

    /** applyColorFilter: the painter applies the filter itself. */
    abstract fun e(colorFilter: ColorFilter?)

    override fun DrawScope.onDraw() = j(this)

    override fun applyAlpha(alpha: Float): Boolean {
        d(alpha)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        e(colorFilter)
        return true
    }

    companion object {
        /** painter.draw(size, alpha, colorFilter) in scope; mask bit 2 leaves the alpha at 1, bit 4 the filter unset. */
        @JvmStatic
        fun h(painter: Painter, scope: DrawScope, size: Long, colorFilter: ColorFilter?, mask: Int) {
            val drawSize = Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()))
            with(painter) { scope.draw(drawSize, 1.0f, if (mask and 4 != 0) null else colorFilter) }
        }
    }
}
