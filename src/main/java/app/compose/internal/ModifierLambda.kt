/*
 * Stores every argument of one ButtonContent call and replays that call on each invoke with the
 * composer passed in. The stored changed flags are recomputed through ChangedFlagsUtil before each
 * call, while defaultFlags is passed through unchanged.
 */
package app.compose.internal

import gestures.ShapeSpec
import kotlin.jvm.internal.Lambda
import layoutspec.ColorSpec
import layoutspec.PaddingSpec
import layoutspec.RippleSpec
import app.frame.ChangedFlagsUtil
import runtime.ComposerHandle
import ui.InteractionSpec
import ui.StrokeSpec
import ui.UiModifier

class ModifierLambda(
    @JvmField val modifier: UiModifier,
    @JvmField val layoutNode: PageState,
    @JvmField val padding: PaddingSpec,
    @JvmField val enabled: Boolean,
    @JvmField val focusable: Boolean,
    @JvmField val shape: ShapeSpec,
    @JvmField val clipToBounds: Boolean,
    @JvmField val maxLines: Int,
    @JvmField val borderStroke: StrokeSpec?,
    @JvmField val colors: ColorSpec,
    @JvmField val interactionSource: InteractionSpec?,
    @JvmField val ripple: RippleSpec?,
    @JvmField val onClick: Function1<*, *>?,
    @JvmField val changedFlags: Int,
    @JvmField val changedFlags2: Int,
    @JvmField val defaultFlags: Int,
) : Lambda<Unit>(2), (ComposerHandle, Int) -> Unit {
    override fun invoke(
        composer: ComposerHandle,
        changedFlags1: Int,
    ) {
        // The lowest bit is set before the update, so a stored value of 6 becomes 7 before
        // ChangedFlagsUtil.update processes it. The second set of flags is updated without that
        // change.
        val c3pChangedFlags1 = ChangedFlagsUtil.update(changedFlags or 1)
        val c3pChangedFlags2 = ChangedFlagsUtil.update(changedFlags2)
        ButtonContent(modifier, layoutNode, padding, enabled, focusable, shape, clipToBounds, maxLines, borderStroke, colors, interactionSource, ripple, onClick, composer, c3pChangedFlags1, c3pChangedFlags2, defaultFlags)
    }
}
