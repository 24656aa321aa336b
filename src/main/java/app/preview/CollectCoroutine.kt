/*
 * Counts down a snackbar item's remaining time in the receiver scope, restarting the wait on each
 * new value of its remaining flow and cancelling the scope once a wait completes.
 */
package app.preview

import app.motion.durationScale
import kotlin.math.roundToLong
import kotlin.time.Duration
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

// Waits out the item's remaining time and then cancels this scope; a null value pauses the countdown.
suspend fun CoroutineScope.collect(store: SnackbarItem) {
    val scope = this
    store.remaining.collectLatest { state ->
        val factor = durationScale(scope.coroutineContext)
        if (state == null) {
            // Pausing adds the time since the last mark to startTime; with no mark yet, nothing is
            // added.
            store.startTime = store.startTime + (store.timer?.elapsedNow() ?: Duration.ZERO)
            delay(Long.MAX_VALUE)
        } else {
            store.timer = TimeSource.Monotonic.markNow()
            val duration = state.inWholeMilliseconds
            // A factor of zero leaves the delay unscaled; for example, 4000 ms at a factor of 0.5
            // waits 2000 ms.
            val adjusted = if (factor != 0.0f) (duration * factor).roundToLong() else duration
            delay(adjusted)
            scope.cancel(null)
        }
    }
}
