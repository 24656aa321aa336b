/*
 * Composable lambda that captures button settings (scheme, paddings, enabled and checked state,
 * shape, colors, click content, typography) and forwards them, with the composer, to
 * ComposeHelpers.buttonContent on each invoke.
 */
package app.ui4

import app.compose5.ColorScheme
import app.coroutine.ComposeHelpers
import app.frame.ChangedFlagsUtil
import app.frame.Composer
import app.functional.Modifier
import app.layout2.Shape

class ContentLambda(
    val scheme: ColorScheme,
    val startPadding: Float,
    val endPadding: Float,
    val enabled: Boolean,
    val checked: Boolean,
    val shape: Shape,
    val colors: Modifier,
    val onClick: Function2<Composer, Int, Unit>,
    val typography: Modifier,
    val changed: Int,
    val changedDefault: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Bit 1 is forced into the captured changed value before it is normalized; the
        // changedFlags passed to invoke play no part.
        val flags = ChangedFlagsUtil.updateChangedFlags(changed or 1)
        ComposeHelpers.buttonContent(
            scheme, startPadding, endPadding,
            enabled, checked, shape, colors, onClick, typography, composer,
            flags,
            changedDefault
        )
    }
}
