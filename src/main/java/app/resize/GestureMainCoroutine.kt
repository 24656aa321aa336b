/*
 * Builds three PointerLaunchLambda handlers in modes 0, 1 and 2, each with its own callback, and
 * runs them through one PointerConfig on the Main pass. Mode 0 resets the transform, mode 1
 * updates the pointer list and mode 2 awaits the pointer gesture.
 */
package app.resize

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import app.gesture.PointerConfig
import app.transform.TransformState
import kotlinx.coroutines.CoroutineScope

suspend fun PointerInputScope.gestureMainCoroutine(
    scope: CoroutineScope,
    state: TransformState,
    callback: Function1<TransformSnapshot, Unit>?,
    callback2: Function1<TransformSnapshot, Unit>?,
    callback3: Function1<TransformSnapshot, Unit>?,
) {
    val onDown = PointerLaunchLambda(scope, state, callback, 0)
    val onPointerList = PointerLaunchLambda(scope, state, callback2, 1)
    val onUp = PointerLaunchLambda(scope, state, callback3, 2)
    runPointerConfig(PointerConfig(0L, PointerEventPass.Main, this, null, onDown, onPointerList, onUp, true))
}
