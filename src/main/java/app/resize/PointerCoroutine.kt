/*
 * Suspends in the state's awaitPointerGesture, then passes a fresh snapshot to the optional
 * callback.
 */
package app.resize

import androidx.compose.ui.input.pointer.PointerInputChange
import app.transform.TransformState

suspend fun pointerCoroutine(
    state: TransformState,
    pointer: PointerInputChange,
    callback: Function1<TransformSnapshot, Unit>?,
) {
    state.awaitPointerGesture()
    callback?.invoke(state.snapshot())
}
