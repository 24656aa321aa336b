/*
 * Turns a SnackbarHostState receiver into parameterless callbacks, one action per mode, so UI code
 * can pass them as () -> Unit.
 */
package app.compose.feedback

import app.preview.SnackbarHostState
import kotlin.time.Duration

// Bound actions of a toast: 0 and 4 pause, 1 and 5 resume, 2 dismissed, 3 performAction.
class ToastControlRef(private val receiver: Any?, private val mode: Int) : () -> Unit {
    override fun invoke() {
        // Any mode other than 0 to 4 resumes.
        when (mode) {
            0 -> (receiver as SnackbarHostState).remainingMutable.value = null
            1 -> (receiver as SnackbarHostState).resume()
            2 -> {
                val state = receiver as SnackbarHostState
                state.onDismissed(state)
            }
            3 -> {
                val state = receiver as SnackbarHostState
                state.onAction(state)
                // The action runs before remaining is set to zero, so onAction still sees the
                // earlier remaining value.
                state.remainingMutable.value = Duration.ZERO
            }
            4 -> (receiver as SnackbarHostState).remainingMutable.value = null
            else -> (receiver as SnackbarHostState).resume()
        }
    }
}
