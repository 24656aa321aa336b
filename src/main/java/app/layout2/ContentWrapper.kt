/*
 * Function object of shape (Composer, Int) -> Unit that replays a call with eight stored values
 * plus the composer. Mode 0 goes to ComposeHelpers.g and any other mode to ComposeHelpers.t, with
 * identical argument lists. The Int passed to invoke is unused. The changed mask comes from flags
 * with bit 0 set, passed through updateChangedFlags, and changed is sent unaltered as the last
 * argument.
 */
package app.layout2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.coroutine.ComposeHelpers
import kotlin.jvm.internal.Lambda

class ContentWrapper(
    val width: Float,
    val height: Float,
    val enabled: Boolean,
    val checked: Boolean,
    val shape: ArrangementState,
    val colors: g0.p_2,
    val content: (@Composable () -> Unit)?,
    val colorsOverride: g0.p_2,
    val flags: Int,
    val changed: Int,
    val mode: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        when (mode) {
            0 -> {
                ComposeHelpers.g(
                    width, height, enabled, checked, shape, colors, content, colorsOverride, p1,
                    updateChangedFlags(flags or 1),
                    changed
                )
            }
            else -> {
                ComposeHelpers.t(
                    width, height, enabled, checked, shape, colors, content, colorsOverride, p1,
                    updateChangedFlags(flags or 1),
                    changed
                )
            }
        }
    }
}
