/*
 * Sets output to true at once when visible; otherwise waits metrics.k plus metrics.i milliseconds,
 * then sets it to false.
 */
package app.layout2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

suspend fun visibilityCheck(
    visible: Boolean,
    output: MutableState<Boolean>,
    source: State<ArrangementState>
) {
    val offset = if (visible) true else {
        val metrics = source.value
        val target = metrics.k.toLong() + metrics.i
        // If the coroutine is cancelled during the delay, output keeps its previous value.
        delay(target)
        false
    }
    output.value = offset
}
