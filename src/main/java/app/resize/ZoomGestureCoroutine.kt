/*
 * Runs detectGestures with a single ActionWrapper that bundles the launch scope, snapshot
 * callback, transform state, shared zoom level state and onFinish, with 7 as its final argument.
 */
package app.resize

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import app.activity.ActionWrapper
import app.transform.TransformState
import app.zoom.ZoomLevel
import kotlinx.coroutines.CoroutineScope

suspend fun PointerInputScope.zoomGestureCoroutine(
    scope: CoroutineScope,
    callback: Function1<TransformSnapshot, Unit>?,
    state: TransformState,
    zoomLevelState: MutableState<ZoomLevel>,
    onFinish: Function1<PointerInputChange, Unit>?,
) {
    detectGestures(ActionWrapper(scope, callback, state, zoomLevelState, onFinish, 7))
}
