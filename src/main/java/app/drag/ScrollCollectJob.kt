/*
 * Connects drag gesture detection to shared state and interaction events for one pointer input
 * scope. On drag start it reports the offset, records a new DragInteraction.Start, emits it
 * asynchronously and sets isScroll. Drag movements are forwarded to onBranchTrue. End and cancel
 * are handled by ScrollEffectAction in OFF and ON mode, which emit the matching Stop or Cancel and
 * reset isScroll.
 */
package app.drag

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollCollectJob(
    private val enabled: Boolean,
    private val onBranchTrue  : (PointerInputChange, Offset) -> Unit,
    private val onEvent: (Offset) -> Unit,
    private val isScroll: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val category: MutableInteractionSource?,
    private val isTarget: MutableState<DragInteraction.Start?>,
    private val canScroll: () -> Unit,
) { suspend operator fun invoke(scope_: PointerInputScope) {
        // When disabled, invoke returns at once and no gestures are detected.
        if (enabled) {
            // detectDragGestures keeps handling one drag after another until the pointer input
            // coroutine is cancelled.
            scope_.detectDragGestures(
                onDragStart = { offset ->
                    onEvent(offset)
                    val target = DragInteraction.Start()
                    isTarget.value = target
                    scope.launch { ScrollStopJob(category, target)(this) }
                    isScroll.value = true
                },
                onDragEnd = ScrollEffectAction(canScroll, isTarget, scope, category, isScroll, ScrollEffectAction.OFF),
                onDragCancel = ScrollEffectAction(canScroll, isTarget, scope, category, isScroll, ScrollEffectAction.ON),
                onDrag = onBranchTrue,
            )
        }
    }
}
