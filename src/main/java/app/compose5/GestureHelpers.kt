package app.compose5

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

/** Compose's press and release waits, under the names the press-state code calls them. */
object GestureHelpers {
    /** Waits for the first pointer down (Compose's awaitFirstDown). */
    suspend fun awaitPress(scope: AwaitPointerEventScope): PointerInputChange = inScope(scope) { awaitFirstDown() }

    /** Waits for the pointers to lift or the press to be cancelled (Compose's waitForUpOrCancellation). */
    suspend fun awaitRelease(scope: AwaitPointerEventScope, pass: PointerEventPass): PointerInputChange? =
        inScope(scope) { waitForUpOrCancellation(pass) }

    /**
     * Runs block on scope from a plain suspend function, as the lowered callers do (Kotlin source
     * may call the scope's restricted functions only from its own lambdas).
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> inScope(scope: AwaitPointerEventScope, block: suspend AwaitPointerEventScope.() -> T): T =
        (block as suspend (Any) -> T)(scope)
}
