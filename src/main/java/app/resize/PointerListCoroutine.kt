/*
 * Updates the state with the current pointer list, then passes a snapshot taken after that update
 * to the callback, if set.
 */
package app.resize

import androidx.compose.ui.input.pointer.PointerInputChange
import app.transform.TransformState

suspend fun pointerListCoroutine(
    state: TransformState,
    pointerList: List<PointerInputChange>,
    callback: Function1<TransformSnapshot, Unit>?,
) {
    state.updatePointers(pointerList)
    callback?.invoke(state.snapshot())
}
