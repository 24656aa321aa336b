package app.preview

import androidx.compose.ui.input.pointer.PointerInputScope

private class CollectFlowContinuation(
    private val producer: () -> Unit,
    private val consumer: () -> Unit,
) {

    /**
     * Returns Nothing because the loop never exits; only cancellation ends it.
     */
    suspend fun invoke(collector: PointerInputScope): Nothing {
        // handles one gesture after another for as long as the pointer input is active
        while (true) {
            // Each call covers one press through release or cancellation.
            collector.awaitPointerEventScope(MainDispatchCallbackContinuation(producer, consumer))
        }
    }
}
