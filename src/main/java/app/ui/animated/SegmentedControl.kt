package app.ui.animated

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.velnedex.design.LocalColorsWrapper
import com.velnedex.design.backgroundColor
import com.velnedex.design.isLight
import com.velnedex.design.surfaceColor
import kotlin.math.roundToInt

val indicatorShape = RoundedCornerShape(12.dp)

val horizontalPadding = 2.dp

val dividerWidth = 1.dp

val indicatorOffset = 9.dp

/**
 * The inner radius is reduced by the padding, so the selection box curves in step with the outer
 * shape: 12dp - 2dp = 10dp.
 */
val innerShape = RoundedCornerShape(12.dp - horizontalPadding)

@Composable
fun SegmentedControl(
    segments: List<Any>,
    selectedSegment: Any,
    onSegmentSelected: (Any) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (Any) -> Unit
) {
    // The state is created once, but count, selection and callback are reassigned on every
    // recomposition, so the callback always reaches the current lambda and list.
    val segmentState = remember { PagerState() }.apply {
        count = segments.size
        selected = segments.indexOf(selectedSegment)
        this.onSegmentSelected = { onSegmentSelected(segments[it]) }
    }

    val selectedOffset = animateFloatAsState(segmentState.selected.toFloat())

    Layout(
        content = {
            SegmentSelectorBox(segmentState)
            SegmentIndicatorContent(segmentState)
            SegmentLabelContent(segmentState, segments, content)
        },
        modifier = modifier
            .fillMaxWidth()
            .then(segmentState.inputModifier)
            .background(color = LocalColorsWrapper.current.backgroundColor, shape = indicatorShape)
            .padding(horizontalPadding)
    ) { measurables, constraints ->
        // Children: selection box, dividers, labels; the box and dividers follow the labels' size.
        val labelsPlaceable = measurables[2].measure(constraints)
        // An empty list would divide by zero here; the width is forced to 0 instead.
        val segmentWidth = if (segments.isEmpty()) 0 else labelsPlaceable.width / segments.size
        // Labels are measured first, so the selection box is one segment wide and as tall as the
        // labels.
        val boxPlaceable = measurables[0].measure(Constraints.fixed(segmentWidth, labelsPlaceable.height))
        val dividersPlaceable = measurables[1].measure(
            Constraints.fixed(labelsPlaceable.width, labelsPlaceable.height)
        )
        layout(labelsPlaceable.width, labelsPlaceable.height) {
            // The animated index is scaled by segment width, so the box slides through fractional
            // positions; at 1.5 with 100px segments it sits at x = 150.
            boxPlaceable.placeRelative((selectedOffset.value * segmentWidth).roundToInt(), 0)
            dividersPlaceable.placeRelative(0, 0)
            // Placement order sets drawing order: box at the bottom, then dividers, with labels on
            // top.
            labelsPlaceable.placeRelative(0, 0)
        }
    }
}

@Composable
private fun SegmentIndicatorContent(state: PagerState) {
    val dividerColor = Color(if (LocalColorsWrapper.current.isLight) 0x40D1D1D3 else 0x403B3B3D)

    // Dividers next to the selected segment are hidden.
    val alphas = (1 until state.count).map { index ->
        val alpha = if (index == state.selected || index - 1 == state.selected) 0f else 1f
        animateFloatAsState(alpha, label = "alpha")
    }

    Canvas(Modifier.fillMaxSize()) {
        val segmentWidth = size.width / state.count
        val inset = indicatorOffset.toPx()
        alphas.forEachIndexed { index, alpha ->
            val x = segmentWidth * (index + 1)
            drawLine(
                color = dividerColor,
                start = Offset(x, inset),
                end = Offset(x, size.height - inset),
                strokeWidth = dividerWidth.toPx(),
                alpha = alpha.value
            )
        }
    }
}

@Composable
private fun SegmentLabelContent(
    state: PagerState,
    segments: List<Any>,
    content: @Composable (Any) -> Unit
) {
    // This replaces the whole inherited text style; only the weight is set.
    CompositionLocalProvider(LocalTextStyle provides TextStyle(fontWeight = FontWeight.Medium)) {
        Row(Modifier.fillMaxWidth()) {
            segments.forEach { segment ->
                Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    content(segment)
                }
            }
        }
    }
}

@Composable
private fun SegmentSelectorBox(state: PagerState) {
    val isSelected = state.index == state.selected
    val selectedIndex = state.selected

    Box(
        modifier = Modifier
            .graphicsLayer {
                val scale = if (isSelected) 0.95f else 1f
                scaleX = scale
                scaleY = scale
                transformOrigin = TransformOrigin(
                    pivotFractionX = when (selectedIndex) {
                        // Pinning the pivot to the outer edge keeps the shrunken first or last box
                        // against the control's edge.
                        0 -> 0f
                        state.count - 1 -> 1f
                        else -> 0.5f
                    },
                    pivotFractionY = 0.5f
                )
            }
            .background(
                color = LocalColorsWrapper.current.surfaceColor,
                shape = innerShape
            )
    )
}

// Waits until all pointers are up; returns null once a change is consumed or leaves [bounds].
suspend fun AwaitPointerEventScope.waitForUpInBounds(bounds: Rect): PointerInputChange? {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        if (event.changes.all { it.changedToUp() }) {
            return event.changes[0]
        }

        if (event.changes.any { it.consumed.downChange || !bounds.contains(it.position) }) {
            return null
        }

        // A Final pass runs after every handler's Main pass, so consumption by any handler in that
        // event is visible here.
        val consumeCheck = awaitPointerEvent(PointerEventPass.Final)
        if (consumeCheck.changes.any { it.isConsumed }) {
            return null
        }
    }
}
