/*
 * Runs one GestureConfig on the Main pass. SwitchingLambda wraps callback, GestureCallbackLambda
 * applies each transform step and reports to zoomLevelCallback, and a PointerLaunchLambda finishes
 * the gesture.
 */
package app.resize

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import app.gesture.GestureConfig
import app.transform.TransformState
import app.ui3.SwitchingLambda
import kotlinx.coroutines.CoroutineScope

suspend fun PointerInputScope.zoomGestureMainCoroutine(
    callback: Function1<TransformSnapshot, Unit>?,
    state: TransformState,
    scope: CoroutineScope,
    zoomLevelCallback: Function1<TransformSnapshot, Unit>?,
    onFinish: Function1<TransformSnapshot, Unit>?,
) {
    val switchingLambda = SwitchingLambda(15, callback, state)
    val gestureLambda = GestureCallbackLambda(scope, zoomLevelCallback, state)
    // Mode 3 falls to the else branch of PointerLaunchLambda, which needs a PointerInputChange and
    // launches zoomSyncCoroutine with onFinish.
    val finishLambda = PointerLaunchLambda(scope, state, onFinish, 3)
    runGestureConfig(GestureConfig(PointerEventPass.Main, switchingLambda, false, gestureLambda, false, finishLambda, null))
}
