/*
 * For each touch in turn, calls onPress on the first down and onRelease when that pointer lifts or
 * is cancelled. The loop ends only when its coroutine is cancelled.
 */
package app.compose.feedback

import androidx.compose.ui.input.pointer.PointerInputScope

internal class ObserveCoroutine(
    private val onPress: () -> Unit,
    private val onRelease: () -> Unit,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        while (true) {
            scope.awaitPointerEventScope(DelayedInvokeCoroutine(onPress, onRelease).block)
        }
    }
}
