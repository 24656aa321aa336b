/*
 * One-argument function object that reads the animated float each time it runs: kind 0 sets a
 * graphics layer's alpha, and other kinds return a vertical IntOffset.
 */
package app.bottomsheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

class OffsetLambda(
    val state: Animatable<Float, AnimationVector1D>,
    val kind: Int,
) : Lambda<Any>(1), (Any?) -> Any {
    // Kind 0 fades the layer, the other kinds offset it vertically.
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            (p1 as GraphicsLayerScope).alpha = state.value.coerceIn(0f, 1f)
            Unit
        }
        else -> computeOffset(p1 as Density)
    }

    /**
     * Rounds to whole pixels, so 12.6 gives y 13; x is always 0.
     */
    fun computeOffset(density: Density): IntOffset =
        IntOffset(0, state.value.roundToInt())
}
