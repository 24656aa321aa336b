/*
 * Forwards one gesture step to the state's transformGesture: centroid, pan, zoom factor, rotation
 * and pointers. GestureCallbackLambda awaits it before taking its snapshot, so that snapshot
 * includes this step.
 */
package app.resize

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import app.transform.TransformState

suspend fun transformGestureCoroutine(
    state: TransformState,
    centroid: Offset,
    pan: Offset,
    zoom: Float,
    rotation: Float,
    pointer: PointerInputChange,
    pointerList: List<PointerInputChange>,
) {
    state.transformGesture(centroid, pan, zoom, rotation, pointer, pointerList)
}
