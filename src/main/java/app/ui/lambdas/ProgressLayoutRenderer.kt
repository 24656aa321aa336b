/*
 * Routes a generic three-argument call by kind. Kind 0 draws a row of buttons for an index. Kind 1
 * crossfades tile content. Every other kind wraps a Modifier in gesture-driven offset and alpha.
 * The three captured actions serve every path, as click handlers, as tile inputs, or as inputs to
 * the gesture coroutines. The offset and alpha live in the composer's remembered slots and are
 * created on first use.
 */
package app.ui.lambdas

import animation.AnimatedFloat
import animation.AnimatedFloats
import buttons.ButtonUi
import composables.ComposableLambdas
import gestures.TileGestureCoroutine
import groups.GroupHelpers
import input.GestureInput
import offsets.AnimatableOffset
import app.preview.GestureLoopCoroutine
import app.frame.Composer
import app.frame.end
import app.frame.getSkipping
import runtime.ComposerCompanion
import app.ui.compose.BadgeScope
import tiles.TileContent
import transitions.Transitions
import app.functional.Modifier

/**
 * Button rows, tile content and pointer-driven modifiers, selected by [kind].
 */
class ProgressLayoutRenderer(
    private val firstAction: () -> Any?,
    private val secondAction: () -> Any?,
    private val thirdAction: () -> Any?,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Kind 2 uses its own group keys, offset mode 1 and GestureLoopCoroutine. Any other kind
     * reaching this overload uses the second key set, mode 2 and TileGestureCoroutine.
     */
    fun invoke(mod: Modifier, composer: Composer, flags: Int): Modifier {
        return when (kind) {
            2 -> modifierFor(
                mod,
                composer,
                320168590,
                1357778817,
                1357780225,
                1,
            )
            else -> modifierFor(
                mod,
                composer,
                -1048359726,
                -395198016,
                -395197972,
                2,
            )
        }
    }

    /**
     * Pointer input that drives a remembered offset and alpha.
     */
    private fun modifierFor(
        mod: Modifier,
        composer: Composer,
        outerKey: Int,
        offsetKey: Int,
        alphaKey: Int,
        offsetMode: Int,
    ): Modifier {
        val empty = ComposerCompanion.empty
        var offsetValue = GroupHelpers.rememberedInGroups(composer, outerKey, offsetKey)
        // Identity comparison with the empty sentinel marks first use; only then is an offset
        // starting at 0 created and stored, and later calls reuse it.
        if (offsetValue === empty) {
            offsetValue = AnimatedFloats.of(0.0f)
            composer.updateRememberedValue(offsetValue)
        }
        val offset = offsetValue as AnimatedFloat
        // Alpha comes from the next group slot and starts at 1 when first created.
        var alphaValue = GroupHelpers.rememberedInNextGroup(composer, false, alphaKey)
        if (alphaValue === empty) {
            alphaValue = AnimatedFloats.of(1.0f)
            composer.updateRememberedValue(alphaValue)
        }
        val alpha = alphaValue as AnimatedFloat
        composer.end(false)
        // The pointer input wraps mod first, then the offset modifier, then the draw modifier,
        // whose alpha is read once here as a float.
        val modifier = androidx.compose.ui.draw.a_2.a(
            androidx.compose.foundation.layout.a_2.n(
                GestureInput.pointerInput(
                    mod,
                    Unit,
                    if (kind == 2) {
                        GestureLoopCoroutine(firstAction, secondAction, offset, alpha, thirdAction, null)
                    } else {
                        TileGestureCoroutine(firstAction, secondAction, offset, alpha, thirdAction, null)
                    },
                ),
                AnimatableOffset(offset, offsetMode),
            ),
            (alpha.currentValue() as Number).toFloat(),
        )
        composer.end(false)
        return modifier
    }

    /** Row of buttons for the given index (0, 1 or 2). */
    private fun buttonRow(index: Int, composer: Composer, changed: Int) {
        // Changed 0 with an unchanged index gives flags 2, which fails the skip test below, so the
        // row is drawn.
        val flags = if (changed.and(0x0E) == 0) changed or (if (composer.changed(index)) 4 else 2) else changed
        if (flags.and(0x5B) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        val base = Modifier
        // Index 0 gives primary and secondary buttons on firstAction and secondAction. Index 1
        // gives a solo button on thirdAction and 2 a secondary button on firstAction; any other
        // index draws nothing. Each path opens exactly one group, closed by the single end(false)
        // at the bottom, so a new branch must open one too.
        if (index != 0) {
            if (index == 1) {
                composer.startReplaceableGroup(-1062078413)
                val modifier = ButtonUi.styled(androidx.compose.foundation.layout.d_2.d(base, 1.0f))
                ButtonUi.soloButton(thirdAction, modifier, null, ButtonContents.singleLabel, composer, 3072, 4)
            } else if (index != 2) {
                composer.startReplaceableGroup(-1060966753)
            } else {
                composer.startReplaceableGroup(-1061504386)
                val modifier = ButtonUi.styled(androidx.compose.foundation.layout.d_2.d(base, 1.0f))
                ButtonUi.secondaryButton(firstAction, modifier, null, ButtonContents.lastLabel, composer, 3072, 4)
            }
        } else {
            composer.startReplaceableGroup(-1063164033)
            val startModifier = ButtonUi.styled(androidx.compose.foundation.layout.d_2.d(base, 1.0f))
            ButtonUi.primaryButton(firstAction, startModifier, null, ButtonContents.startLabel, composer, 3072, 4)
            val endModifier = ButtonUi.styled(androidx.compose.foundation.layout.d_2.d(base, 1.0f))
            ButtonUi.secondaryButton(secondAction, endModifier, null, ButtonContents.endLabel, composer, 3072, 4)
        }
        composer.end(false)
    }

    /** Crossfades tile content over the value of [firstAction]. */
    private fun tile(scope: BadgeScope, composer: Composer, changed: Int) {
        if (changed.and(0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        // The crossfade target is whatever firstAction returns at this call, and the remembered
        // content is built from secondAction and thirdAction.
        Transitions.crossfade(
            firstAction.invoke(),
            null,
            null,
            "",
            ComposableLambdas.remember(1788387123, TileContent(secondAction, thirdAction, 1), composer),
            composer,
            27648,
            6,
        )
    }

    /**
     * Arguments are cast by position, so a wrong type throws ClassCastException. Kinds 0 and 1
     * return Unit and the others return the built Modifier.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                buttonRow((p1 as Number).toInt(), p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            1 -> {
                tile(p1 as BadgeScope, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            2 -> invoke(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())
            else -> invoke(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())
        }
    }
}
