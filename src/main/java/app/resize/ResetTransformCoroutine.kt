/*
 * Resets the transform state from the given pointer, then hands a snapshot taken after the reset
 * to onEnd, if set.
 */
package app.resize

import androidx.compose.ui.input.pointer.PointerInputChange
import app.transform.TransformState

suspend fun resetTransformCoroutine(
    state: TransformState,
    pointer: PointerInputChange,
    onEnd: Function1<TransformSnapshot, Unit>?,
) {
    state.resetTransform(pointer)
    onEnd?.invoke(state.snapshot())
}
