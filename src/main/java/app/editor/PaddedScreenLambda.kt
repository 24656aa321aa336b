/*
 * Builds the editor screen in three layers. A padded Box stacks the canvas under a top-centred
 * undo/redo row, then the panel for screenState.currentTool is emitted, and last the confirmation
 * dialog, which crossfades in while isVisible is true. Any tool value outside 1 to 7 renders no
 * panel. A Modifier extension turns pointer drags into callbacks and mirrors them as
 * DragInteraction events. The two arrow icons are built on first read and kept in file-level
 * caches.
 */
package app.editor

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bottomsheet.SheetController
import app.canvas.EditorCanvas
import app.colorpicker.ColorPanel
import app.layers.LayersPanel
import app.sheets.ConfirmationPanel
import app.tools.ShapesPanel
import app.tools.TextPanel
import app.ui.BrushPanel
import app.ui.animation.AnimateVisibilityCrossfade
import app.ui.buttons.ToolIconButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Screen content inside the scaffold padding: canvas with undo/redo, the current tool's panel and the dialog.
@Composable
internal fun PaddedScreenLambda(
    isVisible: Boolean,
    onSelect: (Boolean) -> Unit,
    screenState: SlipState,
    resources: SlipActions,
    theme: SheetController,
    flowState: CoroutineScope,
    paddingValues: PaddingValues
) {
    // paddingValues is applied only to this Box; the tool panel and dialog below are emitted
    // outside it and get no padding from it.
    Box(
        modifier = Modifier.fillMaxSize().padding(paddingValues)
    ) {
        EditorCanvas(Modifier.fillMaxSize(), resources.canvasState)
        // Declared after the canvas, so the undo and redo buttons draw on top of it and receive
        // touches first where they overlap.
        Row(
            modifier = Modifier.align(Alignment.TopCenter),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            ToolIconButton(onClick = resources.onUndo, icon = arrowBackUpIcon)
            ToolIconButton(onClick = resources.onRedo, icon = arrowForwardUpIcon)
        }
    }
    when (screenState.currentTool) {
        // Tools 1 and 5 share BrushPanel and the same size, opacity and color callbacks. They
        // differ only in the title string and the onSelected handler: pen for 1, marker for 5.
        1 -> BrushPanel(
            sizeState = screenState.brushSize,
            title = stringResource(2131951662),
            sheetState = theme,
            color = screenState.color,
            onSelected = resources.onPenSelected,
            onSizeChange = resources.onSizeChange,
            onOpacityChange = resources.onOpacityChange,
            onColorChange = resources.onColorChange
        )
        2 -> ShapesPanel(
            theme,
            resources.onShapeSelected,
            resources.onShapesDismiss,
            Modifier.fillMaxWidth().wrapContentHeight(),
            screenState.shapes
        )
        3 -> TextPanel(
            Modifier.fillMaxWidth().wrapContentHeight(),
            resources.onTextChange,
            screenState.textState,
            ToolPanelMode.Default,
            resources.onTextStyleChange,
            theme
        )
        // The only panel here not given the SheetController, which matches loadScreenState leaving
        // the sheet alone for tool 4.
        4 -> ColorPanel(
            Modifier.fillMaxWidth(),
            resources.palette,
            screenState.color,
            resources.onColorChange
        )
        5 -> BrushPanel(
            sizeState = screenState.brushSize,
            title = stringResource(2131952157),
            sheetState = theme,
            color = screenState.color,
            onSelected = resources.onMarkerSelected,
            onSizeChange = resources.onSizeChange,
            onOpacityChange = resources.onOpacityChange,
            onColorChange = resources.onColorChange
        )
        6 -> ConfirmationPanel(
            title = stringResource(2131951661),
            onConfirm = resources.onConfirm,
            onCancel = resources.onCancel,
            sheetState = theme
        )
        // onClose only launches hide() on flowState and returns at once, so the sheet is hidden
        // asynchronously.
        7 -> LayersPanel(
            sheetState = theme,
            layers = screenState.layers,
            onLayerSelected = resources.onLayerSelected,
            selectedLayer = screenState.selectedLayer,
            onLayersChanged = resources.onLayersChanged,
            onClose = { flowState.launch { theme.hide() } }
        )
        else -> {}
    }
    // Kind 1 selects the outer Design_Dialog, and onSelect becomes its onClose. Every button and
    // dismiss request therefore calls onSelect(false), and the caller decides whether isVisible
    // turns false.
    AnimateVisibilityCrossfade(visible = isVisible) {
        DialogContentLambda(1, onSelect, resources)
    }
}

// Drag handling that reports start, movement and end, and mirrors the drag as interactions.
internal fun Modifier.dragGesture(
    key: Any?,
    enabled: Boolean,
    onDragEnd: () -> Unit,
    interactionSource: MutableInteractionSource?,
    onDrag: (PointerInputChange, Offset) -> Unit,
    onDragStart: (Offset) -> Unit
): Modifier = composed {
    // emit on the interaction source is a suspend call, so Start, Stop and Cancel are sent from
    // coroutines in this remembered scope rather than inline in the gesture callbacks.
    val scope = rememberCoroutineScope()
    // Holds the Start of the drag in progress so Stop or Cancel can refer to it. It is set back to
    // null once either is sent, so one drag is never ended twice.
    val dragInteraction = remember { mutableStateOf<DragInteraction.Start?>(null) }
    val isDragging = remember { mutableStateOf(false) }
    // Keyed on key: when key changes or the modifier leaves composition, onDispose closes any drag
    // still running, calling onDragEnd only if isDragging was set.
    DisposableEffect(key) {
        onDispose {
            if (isDragging.value) {
                isDragging.value = false
                onDragEnd()
            }
            // onDispose cannot suspend, so the Cancel goes out through tryEmit, which returns
            // without waiting.
            dragInteraction.value?.let { interaction ->
                interactionSource?.tryEmit(DragInteraction.Cancel(interaction))
                dragInteraction.value = null
            }
        }
    }
    // Gesture detection restarts whenever key or enabled changes. While enabled is false the block
    // returns at once, so no drags are detected.
    pointerInput(key, enabled) {
        if (!enabled) return@pointerInput
        detectDragGestures(
            onDragStart = { offset ->
                isDragging.value = true
                val interaction = DragInteraction.Start()
                dragInteraction.value = interaction
                scope.launch { interactionSource?.emit(interaction) }
                onDragStart(offset)
            },
            onDragEnd = {
                isDragging.value = false
                dragInteraction.value?.let { interaction ->
                    scope.launch { interactionSource?.emit(DragInteraction.Stop(interaction)) }
                    dragInteraction.value = null
                }
                onDragEnd()
            },
            onDragCancel = {
                isDragging.value = false
                dragInteraction.value?.let { interaction ->
                    scope.launch { interactionSource?.emit(DragInteraction.Cancel(interaction)) }
                    // A cancelled drag also calls onDragEnd, so callers get the same callback for
                    // finished and aborted drags; only the interaction differs, Stop or Cancel.
                    dragInteraction.value = null
                }
                onDragEnd()
            },
            onDrag = { change, dragAmount -> onDrag(change, dragAmount) }
        )
    }
}

/**
 * Null until arrowBackUpIcon is first read; after that, every read returns this same ImageVector.
 */
private var arrowBackUpCache: ImageVector? = null

// "ArrowBackUp" outline icon, built on first use and cached.
private val arrowBackUpIcon: ImageVector
    get() {
        arrowBackUpCache?.let { return it }
        return ImageVector.Builder(
            name = "ArrowBackUp",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            ) {
                // In the 24 by 24 viewport, (9,13) to (5,9) to (9,5) draws the arrowhead. From
                // (5,9) a line runs to (16,9), then a clockwise half-circle of radius 4 goes down
                // to (16,17), and a short stroke ends at (15,17).
                moveTo(9f, 13f)
                lineToRelative(-4f, -4f)
                lineToRelative(4f, -4f)
                moveToRelative(-4f, 4f)
                horizontalLineToRelative(11f)
                arcToRelative(4f, 4f, 0f, false, true, 0f, 8f)
                horizontalLineToRelative(-1f)
            }
        }.build().also { arrowBackUpCache = it }
    }

private var arrowForwardUpCache: ImageVector? = null

// "ArrowForwardUp" outline icon, built on first use and cached.
private val arrowForwardUpIcon: ImageVector
    get() {
        arrowForwardUpCache?.let { return it }
        return ImageVector.Builder(
            name = "ArrowForwardUp",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            ) {
                // Mirror of the back arrow: the head runs from (15,13) through (19,9) to (15,5).
                // Then from (19,9) a line goes left to (8,9), a counter-clockwise half-circle goes
                // down to (8,17), and a stroke ends at (9,17).
                moveTo(15f, 13f)
                lineToRelative(4f, -4f)
                lineToRelative(-4f, -4f)
                moveToRelative(4f, 4f)
                horizontalLineToRelative(-11f)
                arcToRelative(4f, 4f, 0f, false, false, 0f, 8f)
                horizontalLineToRelative(1f)
            }
        }.build().also { arrowForwardUpCache = it }
    }
