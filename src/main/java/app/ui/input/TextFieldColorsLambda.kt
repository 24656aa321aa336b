/*
 * Resolves one color for a text field from its enabled, focused and pressed state, and returns
 * that color after it goes through CardUi.animateColor.
 */
package app.ui.input

import app.bluetooth.scan.InteractionSource
import app.frame.Composer
import app.frame.GroupComposer
import app.frame.endGroup
import app.frame.startGroup
import cards.CardUi
import graphics.Color2
import kotlin.jvm.internal.Lambda
import work.scheduling.InteractionState

class TextFieldColorsLambda(
    private val colors: StyleInput,
    private val enabled: Boolean,
    private val focused: Boolean,
    private val interactionSource: InteractionSource
) : Lambda<Color2>(3),
    Function3<FieldState, Composer, Int, Color2> {

    override fun invoke(it: FieldState, composer: Composer, flags: Int): Color2 {
        val composerImpl = composer as GroupComposer
        composerImpl.startGroup(547678399)
        composerImpl.startGroup(1671388108)
        // Pressed state is collected before the choice, so it is read even when the field is
        // disabled or focused.
        val pressed = InteractionState.collectIsPressed(interactionSource, composerImpl, 0)
        val color: Long
        // Priority runs disabled, then focused, then pressed, then default; an enabled, unfocused
        // and pressed field yields pressedColor.
        color =
            if (!enabled) {
                colors.disabledColor
            } else if (focused) {
                colors.focusedColor
            } else if (pressed.value) {
                colors.pressedColor
            } else {
                colors.defaultColor
            }
        val animatedState = CardUi.animateColor(Color2(color), composerImpl)
        // The inner group closes after the animation call and the outer one after its state is
        // read, matching the two starts above.
        composerImpl.endGroup(false)
        val animated = animatedState.value
        composerImpl.endGroup(false)
        return Color2(animated.value)
    }
}
