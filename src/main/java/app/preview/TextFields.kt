/*
 * Lets code that passes a composer and change words build the app's text field. InputField works
 * out each setting from its defaults bits and builds a BasicTextField. Its decorationBox calls
 * InputFieldDecoration, which places Material 3's filled decoration around the editable text. The
 * slot and icon helpers turn the lowered content functions into composable slots. InputField hands
 * the same interaction source and the same enabled value to the decoration, so the label and
 * indicator follow the field's own focus and enabled state.
 */
package app.preview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/** The app's text field pieces as lowered code calls them: the composer last, then the change words. */
object TextFields {
    /**
     * Decorates [innerTextField] like Material 3's filled text field: label, placeholder, leading
     * and trailing icons, prefix, suffix and supporting text around it, over [value]'s text. The
     * icon callbacks, when given, run when their icon is clicked.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun InputFieldDecoration(
        innerTextField: Function2<Composer, Int, Unit>,
        value: TextFieldValue?,
        label: Function2<Composer, Int, Unit>?,
        placeholder: Function2<Composer, Int, Unit>?,
        leadingIcon: Function2<Composer, Int, Unit>?,
        trailingIcon: Function2<Composer, Int, Unit>?,
        prefix: Function2<Composer, Int, Unit>?,
        suffix: Function2<Composer, Int, Unit>?,
        onLeadingIconClick: Function0<Unit>?,
        supportingText: Function2<Composer, Int, Unit>?,
        onTrailingIconClick: Function0<Unit>?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource?,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        // The body is a composable lambda so that remember and currentComposer can be used in it.
        // A null value shows as empty text, a null interactionSource is replaced by one remembered
        // here, and singleLine is always false.
        val body: @Composable () -> Unit = {
            val source = interactionSource ?: remember { MutableInteractionSource() }
            TextFieldDefaults.DecorationBox(
                value = value?.text ?: "",
                innerTextField = { innerTextField(currentComposer, 0) },
                enabled = enabled,
                singleLine = false,
                visualTransformation = VisualTransformation.None,
                interactionSource = source,
                label = slot(label),
                placeholder = slot(placeholder),
                leadingIcon = icon(leadingIcon, onLeadingIconClick),
                trailingIcon = icon(trailingIcon, onTrailingIconClick),
                prefix = slot(prefix),
                suffix = slot(suffix),
                supportingText = slot(supportingText),
            )
        }
        // Casting the composable lambda to its (Composer, Int) -> Unit form lets this plain
        // function run it with the caller's composer. A non-composable function cannot call the
        // lambda directly.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * A text field over [text]: the edited text goes to [onValueChange], and the field is drawn
     * with [InputFieldDecoration]. Each set bit of [defaults] leaves a parameter at its default,
     * from text (bit 0) to modifier (bit 20): enabled, not read-only, several lines, no limit on
     * lines, no transformation.
     */
    @JvmStatic
    fun InputField(
        text: String?,
        onValueChange: ((String) -> Unit)?,
        enabled: Boolean,
        readOnly: Boolean,
        label: Function2<Composer, Int, Unit>?,
        placeholder: Function2<Composer, Int, Unit>?,
        leadingIcon: Function2<Composer, Int, Unit>?,
        trailingIcon: Function2<Composer, Int, Unit>?,
        prefix: Function2<Composer, Int, Unit>?,
        suffix: Function2<Composer, Int, Unit>?,
        onLeadingIconClick: Function0<Unit>?,
        supportingText: Function2<Composer, Int, Unit>?,
        onTrailingIconClick: Function0<Unit>?,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        visualTransformation: VisualTransformation?,
        interactionSource: MutableInteractionSource?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
        defaults: Int,
    ) {
        // A bit is clear when the caller passed that argument, and given then returns true.
        // Example: defaults = 8 sets bit 3, so given(3) is false and readOnly becomes false even
        // if true was passed.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // Worked out once, outside the body, because it sets both singleLine and the fallback for
        // maxLines. Example: singleLine true with bit 15 clear and bit 16 set gives maxLines 1;
        // with bit 15 set the field has several lines and no line limit.
        val isSingleLine = given(15) && singleLine
        // When bit 2 is set, enabled defaults to true. The decoration gets the same expression, so
        // the field and its decoration never disagree. The value is wrapped in a TextFieldValue
        // only so the decoration can read its text.
        val body: @Composable () -> Unit = {
            val source = interactionSource ?: remember { MutableInteractionSource() }
            val value = text ?: ""
            BasicTextField(
                value = value,
                onValueChange = { onValueChange?.invoke(it) },
                modifier = if (given(20) && modifier != null) modifier else Modifier,
                enabled = !given(2) || enabled,
                readOnly = given(3) && readOnly,
                textStyle = LocalTextStyle.current.copy(color = MaterialTheme.colorScheme.onSurface),
                keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
                keyboardActions = keyboardActions ?: KeyboardActions.Default,
                singleLine = isSingleLine,
                maxLines = if (given(16)) maxLines else if (isSingleLine) 1 else Int.MAX_VALUE,
                minLines = if (given(17)) minLines else 1,
                visualTransformation = visualTransformation ?: VisualTransformation.None,
                interactionSource = source,
                cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
                decorationBox = { innerTextField ->
                    val inner: @Composable () -> Unit = innerTextField
                    @Suppress("UNCHECKED_CAST")
                    InputFieldDecoration(
                        inner as Function2<Composer, Int, Unit>, TextFieldValue(value), label, placeholder,
                        leadingIcon, trailingIcon, prefix, suffix, onLeadingIconClick, supportingText,
                        onTrailingIconClick, !given(2) || enabled, source, currentComposer, 0, 0,
                    )
                },
            )
        }
        // Inside decorationBox the decoration is called the same lowered way, with
        // currentComposer, so it composes in the text field's decoration slot around
        // innerTextField.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** A lowered slot as a composable one; null stays null (the slot is left empty). */
    private fun slot(content: Function2<Composer, Int, Unit>?): (@Composable () -> Unit)? =
        content?.let { { it(currentComposer, 0) } }

    /** An icon slot; with [onClick] the icon is clickable. */
    private fun icon(content: Function2<Composer, Int, Unit>?, onClick: Function0<Unit>?): (@Composable () -> Unit)? =
        content?.let {
            {
                // Without a click callback the icon is composed bare and takes no clicks. With
                // one, it is wrapped in a Box whose clickable modifier runs the callback.
                if (onClick == null) it(currentComposer, 0)
                else Box(Modifier.clickable(onClick = onClick)) { it(currentComposer, 0) }
            }
        }
}
