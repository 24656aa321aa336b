/*
 * Handles one press: it waits for a first down, runs beforeBlock, waits in the Main pass for the
 * pointer to lift or be cancelled, then calls afterBlock.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.preview

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

internal class MainDispatchCallbackContinuation(
    private val beforeBlock: () -> Unit,
    private val afterBlock: () -> Unit,
) : suspend (AwaitPointerEventScope) -> Unit {

    override suspend fun invoke(scope: AwaitPointerEventScope) {
        // If the coroutine is cancelled before a down arrives, neither block runs.
        scope.awaitFirstDown()
        beforeBlock()
        // afterBlock runs on release and on cancellation alike
        scope.waitForUpOrCancellation(PointerEventPass.Main)
        // The result of the wait is discarded, so afterBlock cannot tell a release from a
        // cancelled gesture.
        afterBlock()
    }
}
