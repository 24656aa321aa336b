/*
 * Puts foundation's state-based BasicTextField inside Material 3's filled DecorationBox, taking
 * the call's parameters plus a defaults bitmask that marks which ones to ignore. field builds one
 * composable body that resolves each parameter to the value passed or a Material default. From
 * those values it works out the text colour and the line limits, then runs the body in the
 * caller's composer. The resolved enabled, error and interaction-source values are shared by both
 * the text field and its decoration, so the two stay in step. The composable helper turns each
 * slot lambda into a composable.
 */
package fields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Material 3's filled text field over Compose's [TextFieldState] (the state form of `TextField`,
 * which Material 3 1.3 does not have yet): foundation's state-based `BasicTextField` inside
 * Material 3's filled decoration, in the parameter order of the lowered call.
 */
@OptIn(ExperimentalMaterial3Api::class)
object SearchField {
    /**
     * The text field. A parameter whose bit is set in [defaults] takes its default (enabled, not
     * single line, the theme's colours and shape, ...); [keyboardActions] and [rows] have no
     * counterpart in the state form and are not read.
     */
    @JvmStatic
    fun field(
        state: TextFieldState,
        modifier: Modifier?,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: VisualTransformation?,
        leadingIcon: Function2<Composer, Int, Unit>?,
        trailingIcon: Function2<Composer, Int, Unit>?,
        prefix: Function2<Composer, Int, Unit>?,
        suffix: Function2<Composer, Int, Unit>?,
        placeholder: Function2<Composer, Int, Unit>?,
        readOnly: Boolean,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: Any?,
        isError: Boolean,
        minLines: Int,
        maxLines: Int,
        rows: Int,
        interactionSource: MutableInteractionSource?,
        contentPadding: PaddingValues?,
        colors: TextFieldColors?,
        shape: Shape?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
        defaults: Int
    ) {
        // A parameter counts as given when its bit in defaults is clear; with defaults = 0b100,
        // given(2) is false so enabled becomes true, while given(3) is still true and singleLine
        // is read.
        fun given(index: Int) = defaults and (1 shl index) == 0
        // The work sits in a composable lambda so that remember, collectIsFocusedAsState and the
        // Material defaults can run inside composition.
        val body: @Composable () -> Unit = {
            val isEnabled = if (given(2)) enabled else true
            val isSingleLine = given(3) && singleLine
            val transformation = if (given(4)) visualTransformation ?: VisualTransformation.None else VisualTransformation.None
            val isReadOnly = given(10) && readOnly
            val hasError = given(13) && isError
            val source = (if (given(17)) interactionSource else null) ?: remember { MutableInteractionSource() }
            val fieldColors = (if (given(19)) colors else null) ?: TextFieldDefaults.colors()
            val focused by source.collectIsFocusedAsState()
            val textColor = when {
                // The checks run in order, so disabled beats error and error beats focus: a
                // disabled field with isError set still uses disabledTextColor.
                !isEnabled -> fieldColors.disabledTextColor
                hasError -> fieldColors.errorTextColor
                // focused comes from the same interaction source handed to BasicTextField and
                // DecorationBox, so the text colour follows the field's real focus.
                focused -> fieldColors.focusedTextColor
                else -> fieldColors.unfocusedTextColor
            }
            val lines = when {
                // A single-line field ignores minLines and maxLines entirely.
                isSingleLine -> TextFieldLineLimits.SingleLine
                // If only one bound is given, the other takes the open value: maxLines = 3 alone
                // gives MultiLine(1, 3), and minLines = 2 alone gives MultiLine(2, Int.MAX_VALUE);
                // with neither given, the limits are Default.
                given(14) || given(15) -> TextFieldLineLimits.MultiLine(
                    if (given(14)) minLines else 1, if (given(15)) maxLines else Int.MAX_VALUE
                )
                else -> TextFieldLineLimits.Default
            }
            BasicTextField(
                state = state,
                modifier = ((if (given(1)) modifier else null) ?: Modifier).defaultMinSize(
                    minWidth = TextFieldDefaults.MinWidth, minHeight = TextFieldDefaults.MinHeight
                ),
                enabled = isEnabled,
                readOnly = isReadOnly,
                textStyle = LocalTextStyle.current.merge(TextStyle(color = textColor)),
                keyboardOptions = (if (given(11)) keyboardOptions else null) ?: KeyboardOptions.Default,
                lineLimits = lines,
                interactionSource = source,
                cursorBrush = SolidColor(if (hasError) fieldColors.errorCursorColor else fieldColors.cursorColor),
                decorator = TextFieldDecorator { innerTextField ->
                    TextFieldDefaults.DecorationBox(
                        value = state.text.toString(),
                        innerTextField = innerTextField,
                        enabled = isEnabled,
                        singleLine = isSingleLine,
                        visualTransformation = transformation,
                        interactionSource = source,
                        isError = hasError,
                        placeholder = composable(if (given(9)) placeholder else null),
                        leadingIcon = composable(if (given(5)) leadingIcon else null),
                        trailingIcon = composable(if (given(6)) trailingIcon else null),
                        prefix = composable(if (given(7)) prefix else null),
                        suffix = composable(if (given(8)) suffix else null),
                        shape = (if (given(20)) shape else null) ?: TextFieldDefaults.shape,
                        colors = fieldColors,
                        contentPadding = (if (given(18)) contentPadding else null)
                            ?: TextFieldDefaults.contentPaddingWithoutLabel()
                    )
                }
            )
        }
        // The body is run by casting it to a function of a composer and a changed int, then
        // calling it with the caller's composer and 0.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** A lowered slot (composer, changed) as a composable, or null. */
    private fun composable(slot: Function2<Composer, Int, Unit>?): (@Composable () -> Unit)? {
        // A missing slot stays null, so DecorationBox gets null for that slot and draws nothing
        // there.
        if (slot == null) return null
        // The slot runs with whichever composer is current when the decoration composes it, and
        // its changed argument is always 0.
        val content: @Composable () -> Unit = { slot.invoke(currentComposer, 0) }
        return content
    }
}
