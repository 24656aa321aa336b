/*
 * Builds composable content lambdas for text fields and for a configured preview. Each text field
 * builder reads focus from the interaction source and checks whether an error slot is present,
 * then maps the two flags to one of four outline states. It animates the border color and width
 * through a single transition and combines a themed background with an outline drawing into a
 * modifier for the row that holds the text field, placeholder and icons. It then emits the
 * optional footer and a bottom footer with the error and a hint that is shown only while focused.
 * The compact builder follows the same path using the Compact components. The preview builder
 * unwraps its mutable states when composed.
 */
package app.textfield

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import compactcontainer.CompactContainer
import compactfield.CompactFieldRow
import compactfield.CompactLabel
import compactfooter.CompactFooter
import compactstyle.CompactOutlineDefaults
import compactstyle.CompactOutlineState
import compactstyle.CompactOutlineTransitions
import fieldparts.FieldContainer
import fieldparts.FieldFooter
import model.ItemConfig
import model.ItemModel
import model.ItemStyle
import modifiers.withHandler
import preview.ConfiguredContent
import theme.AppTheme

/**
 * Returns a lambda rather than composing directly, so the focus collection and the transition are
 * created only when the caller invokes it inside its own composition.
 */
fun decoratedTextFieldContent(
    label: (@Composable () -> Unit)?,
    interactionSource: InteractionSource,
    error: (@Composable () -> Unit)?,
    value: TextFieldValue,
    placeholder: (@Composable () -> Unit)?,
    textField: @Composable () -> Unit,
    leadingIcon: (@Composable () -> Unit)?,
    onLeadingIconClick: (() -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    onTrailingIconClick: (() -> Unit)?,
    enabled: Boolean,
    footer: (@Composable () -> Unit)?,
    focusedHint: (@Composable () -> Unit)?
): @Composable () -> Unit = {
    FieldContainer {
        // When label is null, no label slot is composed at all.
        if (label != null) {
            FieldLabel(label)
        }
        // Reading .value subscribes to focus changes, so each gain or loss of focus recomposes
        // this lambda and retargets the transition below.
        val isFocused = interactionSource.collectIsFocusedAsState().value
        val isError = error != null
        // Example: a focused field with an error slot becomes FocusedError, and an unfocused field
        // without one becomes Normal.
        val state = when (isFocused) {
            true -> when (isError) {
                true -> OutlineState.FocusedError
                false -> OutlineState.Focused
            }
            false -> when (isError) {
                true -> OutlineState.NormalError
                false -> OutlineState.Normal
            }
        }
        // A single transition drives both animations, so the color and width always move toward
        // the same target state together.
        val transition = updateTransition(state, label = "stateTransition")
        // Both error states take the error color, so NormalError animates to the error color even
        // though its width target is 0.dp.
        val borderColor = transition.animateColor(transitionSpec = OutlineTransitions.color) {
            when (it) {
                OutlineState.Normal -> Color.Transparent
                OutlineState.Focused -> AppTheme.colors.focus.color
                OutlineState.NormalError, OutlineState.FocusedError -> AppTheme.colors.error.color
            }
        }
        // The outline is only drawn while the field has focus.
        val borderWidth = transition.animateDp(transitionSpec = OutlineTransitions.width) {
            // Example: going from Focused to Normal animates the width from
            // OutlineDefaults.borderWidth down to 0.dp using the OutlineTransitions.width spec.
            when (it) {
                OutlineState.Normal, OutlineState.NormalError -> 0.dp
                OutlineState.Focused, OutlineState.FocusedError -> OutlineDefaults.borderWidth
            }
        }
        // The background and the outline corner both come from AppTheme.shapes.field, so the
        // outline's top-start corner matches the background shape.
        val background = Modifier.background(AppTheme.colors.surface.container, AppTheme.shapes.field)
        val corner = AppTheme.shapes.field.topStart
        // The animated values are passed as lambdas, so the current frame's value is read when
        // they are invoked instead of being captured once during this composition.
        val fieldModifier = androidx.compose.ui.draw.a_2.e(
            background,
            OutlineDrawing({ borderColor.value }, { borderColor.value }, { borderWidth.value }, corner, 0)
        )
        // The placeholder is only shown while there is no text.
        val shownPlaceholder = when (value.text.isEmpty()) {
            true -> placeholder
            false -> null
        }
        // Any non-empty text passes null here, so FieldRow gets no placeholder once the user has
        // typed something.
        FieldRow(
            textField,
            shownPlaceholder,
            leadingIcon,
            onLeadingIconClick,
            trailingIcon,
            onTrailingIconClick,
            enabled,
            fieldModifier
        )
        // The footer is composed after the row and before FieldFooter.
        footer?.invoke()
        // The error is passed whatever the focus state, while focusedHint is replaced by null
        // whenever the field is unfocused.
        FieldFooter(error, if (isFocused) focusedHint else null)
    }
}

/**
 * Follows the same state mapping, animation and layout as decoratedTextFieldContent, but uses the
 * Compact container, row, label and footer, and the CompactOutline specs and border width.
 */
fun compactTextFieldContent(
    label: (@Composable () -> Unit)?,
    interactionSource: InteractionSource,
    error: (@Composable () -> Unit)?,
    value: TextFieldValue,
    placeholder: (@Composable () -> Unit)?,
    textField: @Composable () -> Unit,
    leadingIcon: (@Composable () -> Unit)?,
    onLeadingIconClick: (() -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    onTrailingIconClick: (() -> Unit)?,
    enabled: Boolean,
    footer: (@Composable () -> Unit)?,
    focusedHint: (@Composable () -> Unit)?
): @Composable () -> Unit = {
    CompactContainer {
        if (label != null) {
            CompactLabel(label)
        }
        val isFocused = interactionSource.collectIsFocusedAsState().value
        val isError = error != null
        val state = when (isFocused) {
            true -> when (isError) {
                true -> CompactOutlineState.FocusedError
                false -> CompactOutlineState.Focused
            }
            false -> when (isError) {
                true -> CompactOutlineState.NormalError
                false -> CompactOutlineState.Normal
            }
        }
        val transition = updateTransition(state, label = "stateTransition")
        val borderColor = transition.animateColor(transitionSpec = CompactOutlineTransitions.color) {
            when (it) {
                CompactOutlineState.Normal -> Color.Transparent
                CompactOutlineState.Focused -> AppTheme.colors.focus.color
                CompactOutlineState.NormalError, CompactOutlineState.FocusedError -> AppTheme.colors.error.color
            }
        }
        // The outline is only drawn while the field has focus.
        val borderWidth = transition.animateDp(transitionSpec = CompactOutlineTransitions.width) {
            when (it) {
                CompactOutlineState.Normal, CompactOutlineState.NormalError -> 0.dp
                CompactOutlineState.Focused, CompactOutlineState.FocusedError -> CompactOutlineDefaults.borderWidth
            }
        }
        val background = Modifier.background(AppTheme.colors.surface.container, AppTheme.shapes.field)
        val corner = AppTheme.shapes.field.topStart
        // Unlike the decorated variant, the last OutlineDrawing argument here is 1 rather than 0.
        val fieldModifier = androidx.compose.ui.draw.a_2.e(
            background,
            OutlineDrawing({ borderColor.value }, { borderColor.value }, { borderWidth.value }, corner, 1)
        )
        // The placeholder is only shown while there is no text.
        val shownPlaceholder = when (value.text.isEmpty()) {
            true -> placeholder
            false -> null
        }
        CompactFieldRow(
            textField,
            shownPlaceholder,
            leadingIcon,
            onLeadingIconClick,
            trailingIcon,
            onTrailingIconClick,
            enabled,
            fieldModifier
        )
        footer?.invoke()
        CompactFooter(error, if (isFocused) focusedHint else null)
    }
}

/**
 * Reads each MutableState's value inside the returned lambda, so the composed content subscribes
 * to every one of those states and recomposes when any of them changes. The decorated flag decides
 * whether withHandler is applied to the modifier or the modifier is passed on as it is.
 */
fun configuredPreviewContent(
    decorated: Boolean,
    modifier: Modifier,
    config: ItemConfig,
    alignment: Alignment,
    item: MutableState<ItemModel>,
    selected: MutableState<Boolean>,
    style: MutableState<ItemStyle>,
    shape: MutableState<Shape>,
    primaryColor: MutableState<Color>,
    secondaryColor: MutableState<Color>,
    weight: MutableState<Float>,
    leading: MutableState<(@Composable () -> Unit)?>,
    trailing: MutableState<(@Composable () -> Unit)?>
): @Composable () -> Unit = {
    ConfiguredContent(
        item.value,
        if (decorated) modifier.withHandler { } else modifier,
        selected.value,
        style.value,
        shape.value,
        primaryColor.value,
        secondaryColor.value,
        weight.value,
        config,
        alignment,
        leading.value,
        trailing.value
    )
}
