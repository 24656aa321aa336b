package app.compose.feedback

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * onRelease runs after a lift and after a cancellation alike, so the callback cannot tell the two
 * apart.
 */
internal class DelayedInvokeCoroutine(
    private val onPress: () -> Unit,
    private val onRelease: () -> Unit,
) {
    // Reports the first press, then the release or cancellation of that pointer.
    val block: suspend AwaitPointerEventScope.() -> Unit = {
        awaitFirstDown()
        onPress()
        waitForUpOrCancellation()
        onRelease()
    }
}
