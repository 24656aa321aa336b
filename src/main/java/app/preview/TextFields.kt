package app.preview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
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
                if (onClick == null) it(currentComposer, 0)
                else Box(Modifier.clickable(onClick = onClick)) { it(currentComposer, 0) }
            }
        }
}
