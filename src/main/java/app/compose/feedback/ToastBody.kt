/*
 * Composes one toast's message row from its data, skipping when nothing changed, then hands the
 * message, action, action label, content description and three control callbacks to a row builder.
 * Mode 0 builds the callbacks from ToastControlRef and calls CommonUtils; any other mode uses
 * SnackbarControlRef and ThemeProvider.
 */
package app.compose.feedback

import androidx.compose.runtime.Composer
import app.preview.SnackbarControlRef
import app.preview.SnackbarData
import app.preview.SnackbarHostState
import app.theme.ThemeProvider
import app.util.CommonUtils

// Lays out the toast's message row; mode 0 uses CommonUtils, other modes ThemeProvider.
class ToastBody(private val data: SnackbarData, private val mode: Int) : (C.p0_2, Composer, Int) -> Unit {
    override fun invoke(scope: C.p0_2, composer: Composer, changed: Int) {
        var dirty = changed
        when (mode) {
            0 -> {
                // When the caller gave no changed bits for the scope, compare it now: 4 marks it
                // changed, 2 unchanged.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if (composer.changed(scope)) 4 else 2)
                }
                // Skip only when the masked flags equal 18 and the composer allows skipping; for
                // example dirty 18 returns early, while dirty 20 (scope changed) masks to 16 and
                // composes again.
                if ((dirty and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The data must be a SnackbarHostState, otherwise the cast throws
                // ClassCastException.
                val state = data as SnackbarHostState
                val message = state.message
                // Codes 3, 4 and 5 select perform-action, clearing the remaining time, and resume
                // in ToastControlRef.
                val performAction = ToastControlRef(data, 3)
                val pause = ToastControlRef(data, 4)
                val resume = ToastControlRef(data, 5)
                CommonUtils.toastRow(
                    scope,
                    message,
                    state.action,
                    state.actionLabel,
                    state.contentDescription,
                    performAction,
                    pause,
                    resume,
                    composer,
                    dirty and 0xe,
                    0
                )
            }
            else -> {
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if (composer.changed(scope)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val state = data as SnackbarHostState
                val message = state.message
                val performAction = SnackbarControlRef(data, 3)
                val pause = SnackbarControlRef(data, 4)
                val resume = SnackbarControlRef(data, 5)
                ThemeProvider.toastRow(
                    scope,
                    message,
                    state.action,
                    state.actionLabel,
                    state.contentDescription,
                    performAction,
                    pause,
                    resume,
                    composer,
                    dirty and 0xe,
                    0
                )
            }
        }
    }
}
