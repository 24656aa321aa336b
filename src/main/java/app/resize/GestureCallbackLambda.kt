/*
 * Adapts a six-argument transform gesture listener into coroutine work. Each event is applied to
 * the state by transformGestureCoroutine on scope, and the optional callback then gets a snapshot.
 * The main pointer is consumed on the calling path, before the launched work has to finish.
 */
package app.resize

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import app.transform.TransformState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GestureCallbackLambda(
    val scope: CoroutineScope,
    val callback: Function1<TransformSnapshot, Unit>?,
    val state: TransformState,
) : Function6<Offset, Offset, Float, Float, PointerInputChange, List<PointerInputChange>, Unit> {
    override fun invoke(
        centroid: Offset,
        pan: Offset,
        zoom: Float,
        rotation: Float,
        mainPointer: PointerInputChange,
        pointerList: List<PointerInputChange>,
    ) {
        // launch does not wait: the snapshot is taken in the coroutine, once this event is applied.
        scope.launch {
            transformGestureCoroutine(state, centroid, pan, zoom, rotation, mainPointer, pointerList)
            callback?.invoke(state.snapshot())
        }
        // This runs without waiting for the launched coroutine, so the change is marked consumed
        // while this event is still being dispatched.
        mainPointer.consume()
    }
}
