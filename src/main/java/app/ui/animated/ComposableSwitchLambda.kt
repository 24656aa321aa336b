/*
 * Gives each id 0 to 7 one shared lambda object whose generic invoke casts its untyped arguments
 * and runs one of two bodies. One is a row-scoped body that draws an icon, a sample text or
 * nothing. The other is a decoration box that only composes the inner text field it receives. Both
 * bodies decide on their own whether to skip, from the changed bits and the composer's skipping
 * state.
 */
package app.ui.animated

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.design.ButtonUi
import app.coroutine.ComposeHelpers
import app.ui.elements.Elements
import kotlin.jvm.internal.Lambda

/**
 * Shared three-argument composable lambdas; [id] selects the body.
 * Ids 0-6 are row-scoped badge contents, the others are decoration boxes.
 */
class ComposableSwitchLambda(
    val id: Int,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * Decoration box that only places [innerTextField].
     */
    fun renderInnerTextField(innerTextField: (Composer, Int) -> Unit, composer: Composer, p: Int) {
        var dirty = p
        // Inner-field bits (0xe) that the caller left empty are filled in here: 4 if the composer
        // reports innerTextField changed, otherwise 2.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(innerTextField)) 4 else 2
        }
        // Example: p = 16 with an unchanged field gives dirty = 18, which skips; p = 0 gives dirty
        // = 2 and always composes.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Only the inner-field bits are forwarded to the callee.
        innerTextField(composer, dirty and 0xe)
    }

    /**
     * p3 may be any Number because it is converted to Int; a first argument of the wrong type
     * fails the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (id) {
            0, 1, 2, 3, 4, 5, 6 -> invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            else -> renderInnerTextField(p1 as (Composer, Int) -> Unit, p2 as Composer, (p3 as Number).toInt())
        }
    }

    fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (id) {
            2 -> {
                // With changed = 16 a skipping composer skips the group, while changed = 17 masks
                // to 17 and composes.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Elements.IconImage(
                    8, 14, 0L, composer, null,
                    ComposeHelpers.groupedPainter(composer, 2059841376, 2131231088, composer, false),
                    null,
                )
            }
            3 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Elements.IconImage(
                    8, 14, 0L, composer, null,
                    ComposeHelpers.groupedPainter(composer, 1248216598, 2131231098, composer, false),
                    null,
                )
            }
            0, 1, 4, 5 -> {
                // Empty content: only honours a requested skip.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Through the generic invoke only id 6 lands here, since ids 7 and up go to
                // renderInnerTextField.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                ButtonUi.Text(
                    "Sample", null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070,
                )
            }
        }
    }

    companion object {
        @JvmField
        val lambdaZero = ComposableSwitchLambda(0)
        @JvmField
        val lambdaOne = ComposableSwitchLambda(1)
        @JvmField
        val lambdaTwo = ComposableSwitchLambda(2)
        @JvmField
        val lambdaThree = ComposableSwitchLambda(3)
        @JvmField
        val lambdaFour = ComposableSwitchLambda(4)
        @JvmField
        val lambdaFive = ComposableSwitchLambda(5)
        @JvmField
        val lambdaSix = ComposableSwitchLambda(6)
        @JvmField
        val lambdaSeven = ComposableSwitchLambda(7)
    }
}
