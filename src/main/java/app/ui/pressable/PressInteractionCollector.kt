/*
 * Starts press tracking for one pointer input scope: it builds a PressStateUpdater over the shared
 * state and hands its update step to ComposeHelpers.withPressUpdates.
 */
package app.ui.pressable

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.coroutine.ComposeHelpers

class PressInteractionCollector(private val pressedState: MutableState<PressState>) {
    suspend fun collect(receiver: PointerInputScope) {
        val updater = PressStateUpdater(pressedState)
        ComposeHelpers.withPressUpdates(receiver) { updater.update(it) }
    }
}
