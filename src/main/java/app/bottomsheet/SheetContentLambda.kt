/*
 * Builds composable lambdas for the bottom sheet: a draggable pane that stacks the header over the
 * content, a row with a rounded background and optional border, and a clickable box shaped like a
 * button. Each function captures its parameters and returns a composable for later use, so its
 * remember calls run in the composition where that lambda is invoked. The pane writes its measured
 * size into a MutableState owned by the caller. It launches the controller's snapTo block with
 * each drag delta in the given scope, and when a drag stops it calls animateTo with the velocity.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.bottomsheet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.IntSize
import app.design.AppShapes
import app.design.AppSizes
import app.theme.AppTheme
import app.theme.label
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Draggable sheet pane holding the header above the content. */
internal fun sheetContent(
    modifier: Modifier,
    color: Color,
    shape: Shape,
    properties: SheetProperties,
    state: SheetController,
    sheetSize: MutableState<IntSize>,
    scope: CoroutineScope,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
): @Composable () -> Unit = {
    val sheetModifier = modifier.fillMaxWidth()
    val navigationBarInsets = WindowInsets.navigationBars
    val backgroundModifier = if (properties.ignoresInsets) {
        // When insets are ignored, the background and shape go straight onto the full-width
        // modifier and nothing is done with the navigation bar.
        sheetModifier.background(color, shape)
    } else {
        // Otherwise the background sits between two C.D0_2.a calls that both take the navigation
        // bar insets; because modifier order matters, moving the background changes the area it
        // paints.
        C.D0_2.a(
            C.D0_2.a(sheetModifier, C.c0_2(navigationBarInsets)).background(color, shape),
            navigationBarInsets
        )
    }
    val onSizeChanged = remember<(IntSize) -> Unit> { { size -> sheetSize.value = size } }
    val sizeModifier = backgroundModifier.onSizeChanged(onSizeChanged)
    val interactionSource = remember { MutableInteractionSource() }
    // Swallows clicks so they do not reach the scrim behind the sheet.
    val clickModifier = sizeModifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = {},
    )
    val draggableState = rememberDraggableState { delta -> scope.launch(block = state.snapTo(delta)) }
    val onDragStopped = remember<suspend CoroutineScope.(Float) -> Unit>(state) {
        { velocity -> state.animateTo(velocity) }
    }
    val dragModifier = clickModifier.draggable(
        state = draggableState,
        orientation = Orientation.Vertical,
        onDragStarted = {},
        onDragStopped = onDragStopped,
    )
    Column(dragModifier) {
        // The header is emitted first, so the Column stacks it above the content.
        header()
        content()
    }
}

/** Row with optional border and a brush or color background. */
internal fun sheetRowContent(
    modifier: Modifier,
    border: BorderStroke?,
    color: Color,
    brush: Brush?,
    contentPadding: PaddingValues,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    leading: @Composable RowScope.() -> Unit,
    trailing: @Composable RowScope.() -> Unit,
): @Composable () -> Unit = {
    val borderedModifier = modifier.then(
        if (border != null) Modifier.border(border, AppShapes.rounded) else Modifier
    )
    val shape = AppShapes.rounded
    val backgroundModifier = if (brush == null) {
        // Without a brush, the solid color fills the rounded shape; the border uses the same
        // shape, so both outlines line up.
        borderedModifier.background(color, shape)
    } else {
        // A non-null brush takes priority, and color is then ignored.
        borderedModifier.background(brush, shape)
    }
    Row(backgroundModifier.padding(contentPadding), horizontalArrangement, verticalAlignment) {
        // Both slots inherit the theme's label text style unless they override it.
        ProvideTextStyle(AppTheme.typography.label) {
            // Leading is emitted before trailing, so it comes first in the horizontal arrangement.
            leading()
            trailing()
        }
    }
}

/** Clickable button-like box with a ripple and a minimum touch size. */
@OptIn(ExperimentalMaterial3Api::class)
internal fun sheetButtonContent(
    modifier: Modifier,
    shape: Shape,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
    brush: Brush?,
    color: Color,
    contentPadding: PaddingValues,
    horizontalArrangement: Arrangement.Horizontal,
    content: @Composable RowScope.() -> Unit,
): @Composable () -> Unit = {
    val clickModifier = modifier
        .clip(shape)
        .clickable(
            interactionSource = interactionSource,
            indication = rememberRipple(),
            enabled = true,
            onClickLabel = null,
            role = Role.Button,
            onClick = onClick,
        )
    val boxModifier = clickModifier.then(
        if (brush != null) Modifier.background(brush) else Modifier.background(color)
    )
    Box(boxModifier, propagateMinConstraints = true) {
        // Because the Box propagates its minimum constraints, any minimum size imposed on the
        // button also reaches this Row.
        Row(
            Modifier
                .defaultMinSize(
                    minWidth = if (LocalMinimumInteractiveComponentEnforcement.current) {
                        // When minimum interactive size enforcement is on, the width is also
                        // raised to the touch target.
                        AppSizes.minTouchTarget
                    } else {
                        // Otherwise only AppSizes.minWidth limits the width; the height keeps the
                        // touch target minimum in both cases.
                        AppSizes.minWidth
                    },
                    minHeight = AppSizes.minTouchTarget,
                )
                .padding(contentPadding),
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The minimum size includes the content padding, because defaultMinSize comes before
            // padding in the chain.
            content()
        }
    }
}
