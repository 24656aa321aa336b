/*
 * A callable that builds a new MutableState holding origin moved left by half the marker width and
 * up by yOffset, in pixels. Each invoke returns a fresh state object. Example: origin (100, 300),
 * yOffset 2 and a 20 px marker give (90, 298).
 */
package ui.pathmotion

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import dimens.DpConstants
import units.toPx

class PathStartOffset(
    val yOffset:Float,
    val origin: Offset,
    val density: Density
) : () -> MutableState<Offset> {
    override fun invoke(): MutableState<Offset> {
        return mutableStateOf(
            value = origin.let {
                Offset(
                    x = it.x - DpConstants.markerSize.toPx(density) / 2,
                    y = it.y - yOffset
                )
            }
        )
    }
}
