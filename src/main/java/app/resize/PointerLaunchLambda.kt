/*
 * Sends one pointer input to a coroutine picked by mode and launched on scope, so invoke returns
 * at once. Mode 0 resets the transform, 1 updates the pointer list and 2 awaits the pointer
 * gesture. Any other mode hands callback to syncZoom.
 */
package app.resize

import androidx.compose.ui.input.pointer.PointerInputChange
import app.transform.TransformState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PointerLaunchLambda(
    val scope: CoroutineScope,
    val state: TransformState,
    val callback: Function1<TransformSnapshot, Unit>?,
    val mode: Int,
) : Function1<Any, Unit> {
    override fun invoke(input: Any) {
        // Each cast runs before launch, so input of the wrong type for the mode throws
        // ClassCastException here and nothing is launched.
        when (mode) {
            0 -> {
                val pointer = input as PointerInputChange
                scope.launch { resetTransformCoroutine(state, pointer, callback) }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val pointerList = input as List<PointerInputChange>
                scope.launch { pointerListCoroutine(state, pointerList, callback) }
            }
            2 -> {
                val pointer = input as PointerInputChange
                scope.launch { pointerCoroutine(state, pointer, callback) }
            }
            else -> {
                input as PointerInputChange
                scope.launch { zoomSyncCoroutine(state, callback) }
            }
        }
    }
}
