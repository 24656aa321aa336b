/*
 * Advances the shared press state by one step per call. If the state is not Pressed, it awaits
 * GestureHelpers.awaitPress and then stores Pressed. Otherwise it awaits awaitRelease on the Main
 * pass and stores Idle.
 */
package app.ui.pressable

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.compose5.GestureHelpers

class PressStateUpdater(private val pressedState: MutableState<PressState>) {
    suspend fun update(receiver: AwaitPointerEventScope) {
        pressedState.value = if (pressedState.value != PressState.Pressed) {
            GestureHelpers.awaitPress(
                receiver
            )
            PressState.Pressed
        } else {
            GestureHelpers.awaitRelease(
                receiver,
                PointerEventPass.Main
            )
            PressState.Idle
        }
    }
}
