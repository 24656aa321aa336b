/*
 * Renders an outlined text field whose cursor color follows the error state. On a pass that is not
 * skipped, it pads the modifier and animates the cursor color inside its own group. It then wraps
 * a TextFieldDecoratorLambda as a composable lambda and hands that to CardUi.OutlinedTextField
 * with the field settings. The same ThemeParams, colors, shape and interaction source go to both
 * the decorator and the field.
 */
package app.ui.input

import app.bluetooth.scan.Shape2
import app.compose.ui.KeyboardOptions
import app.compose.ui.SpecHolder2
import app.frame.Composer
import app.frame.GroupComposer
import app.frame.endGroup
import app.frame.startGroup
import app.functional.Modifier
import app.richtext.ThemeParams
import app.ui.compose.ColumnScope
import cards.CardUi
import composition.ComposableLambdas
import graphics.Color2
import graphics.OutlineFactory
import graphics.SolidColor
import kotlin.jvm.internal.Lambda
import textfield.TextFieldPaddings
import visual.VisualTransformation

class OutlinedTextFieldLambda(
    private val state: ThemeParams,
    private val modifier: Modifier?,
    private val enabled: Boolean,
    private val singleLine: Boolean,
    private val visualTransformation: VisualTransformation?,
    private val keyboardOptions: KeyboardOptions?,
    private val keyboardActions: SpecHolder2?,
    private val readOnly: Boolean,
    private val minLines: Int,
    private val maxLines: Int,
    private val rows: Int,
    private val interactionSource: Shape2?,
    private val colors: StyleInput,
    private val isError: Boolean,
    private val shape: ColumnScope,
    private val label: Function2<Composer, Int, Unit>?,
    private val placeholder: Function2<Composer, Int, Unit>?,
    private val leadingIcon: Function2<Composer, Int, Unit>?,
    private val trailingIcon: Function2<Composer, Int, Unit>?,
    private val supportingText: Function2<Composer, Int, Unit>?,
    private val contentPadding: OutlineFactory?
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Skips only when flags masked with 0xb equal 2 and the composer reports skipping; flags 2
        // can skip, while 3 or 10 mask to themselves and take the else branch.
        if ((flags and 0xb) == 2 && (composer as GroupComposer).skipping) {
            (composer as GroupComposer).skipToGroupEnd()
        } else {
            val horizontal = TextFieldPaddings.horizontalPadding
            val vertical = TextFieldPaddings.verticalPadding
            // This local shadows the field, so the call reads this.modifier and every later use of
            // modifier gets the padded result.
            val modifier =
                androidx.compose.foundation.layout.d_2.a(
                    this.modifier, horizontal, vertical
                )
            val composerImpl = composer as GroupComposer
            // The group brackets only the cursor color animation and is closed by the endGroup
            // below before any other composable call.
            composerImpl.startGroup(716562567)
            // isError true picks errorCursorColor and false picks cursorColor, and the choice is
            // passed to CardUi.animateColor.
            val color = if (isError) colors.errorCursorColor else colors.cursorColor
            val colorState = CardUi.animateColor(Color2(color), composerImpl)
            composerImpl.endGroup(false)
            // The state is read after the group closes, and its Color2 value is unwrapped into the
            // SolidColor passed to OutlinedTextField.
            val animated = colorState.value
            val solidColor = SolidColor(animated.value)
            // The key -1014920458 identifies this composable lambda; the wrapped
            // TextFieldDecoratorLambda takes the inner text field as its first argument when
            // called.
            val functionOutlinedTextField =
                ComposableLambdas.create(
                    composer,
                    -1014920458,
                    TextFieldDecoratorLambda(
                        state,
                        enabled,
                        readOnly,
                        interactionSource,
                        isError,
                        label,
                        placeholder,
                        leadingIcon,
                        trailingIcon,
                        supportingText,
                        contentPadding,
                        colors,
                        shape
                    )
                )
            // Passes the padded modifier, the animated SolidColor and the wrapped decorator
            // together with the stored settings; a fixed false and a null fill two of the
            // positions.
            CardUi.OutlinedTextField(
                state,
                modifier,
                enabled,
                singleLine,
                visualTransformation,
                keyboardOptions,
                keyboardActions,
                readOnly,
                false,
                minLines,
                maxLines,
                rows,
                null,
                interactionSource,
                solidColor,
                functionOutlinedTextField,
                shape,
                composer,
                8,
                196608,
                4352
            )
        }
        return
    }
}
