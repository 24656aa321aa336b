/*
 * Scrolls a scrollable state at a requested speed until the content can no longer move that way.
 * enqueue starts one animation coroutine when none is active and puts the request into a
 * single-slot conflated channel. The loop reads the newest request on each pass, so later calls
 * change direction, speed or progress source mid-scroll. drain sends a stop marker and cancels the
 * coroutine.
 */
package app.drag

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// ── Smooth scroller ───────────────────────────────────────────────────────────
internal class SmoothScroller(
    private val scrollableState: ScrollableState,
    scope: CoroutineScope,
    private val speedProvider: () -> Float,
) {
    /**
     * The coroutine running animate; enqueue replaces it only when it is null or no longer active.
     */
    private var job: Job? = null

    private data class ScrollRequest(
        val direction: CommandState,
        val speed: Float,
        val progress: () -> Float,
        val onStart: suspend () -> Unit,
    ) {
        companion object {
            /**
             * Stop marker; lambdas compare by reference, so a caller's request never equals this
             * unless it reuses these lambda instances.
             */
            val NONE = ScrollRequest(
                direction = CommandState.FORWARD,
                speed = 0.0F,
                progress = { 0.0F },
                onStart = {}
            )
        }
    }
    private val requests = Channel<ScrollRequest>(
        capacity = Channel.CONFLATED, // keep only the LAST value
    )

    private val scope: CoroutineScope = scope

    // Runs the latest request step by step until scrolling is no longer possible
    // or the stop marker (or nothing) is taken from the channel.
    suspend fun animate() {
        var req = requests.tryReceive().getOrNull()
        if (req == null || req == ScrollRequest.NONE) return
        // Converts the per-second speed, scaled by speedProvider, to pixels per millisecond: a
        // provider value of 2 and a speed of 500 give 1 px/ms.
        var pxPerMs = speedProvider()*req.speed/1000.0F
        var direction = req.direction
        var progress = req.progress
        req.onStart()
        // The direction is checked again on every pass, so the loop ends as soon as the content
        // reaches that end.
        while (when (direction) { CommandState.FORWARD -> scrollableState.canScrollForward; CommandState.BACKWARD -> scrollableState.canScrollBackward }) {
            val tickDelta = progress()
            // A zero or negative tick scrolls nothing and waits 100 ms before checking again.
            if (tickDelta <= 0.0F) {
                delay(100L)
            } else {
                // ── Velocity + scroll ──
                val tickMs = tickDelta/pxPerMs
                // The duration is clamped to 1..100 ms, so scrollPx works out to durationMs times
                // pxPerMs. At 1 px/ms, a 30 px tick scrolls 30 px over 30 ms, a 300 px tick only
                // 100 px over 100 ms, and a 0.5 px tick 1 px over 1 ms.
                val durationMs = tickMs.toLong().coerceIn(1L, 100L)
                val scrollPx = durationMs/tickMs*tickDelta
                // animateScrollBy suspends until the animation completes, so each pass is paced by
                // its duration.
                scrollableState.animateScrollBy(
                    value = if (direction == CommandState.FORWARD) scrollPx else -scrollPx,
                    animationSpec = tween(durationMs.toInt(), easing = LinearEasing)
                )
            }
            // Without a new request the current one is kept, so onStart below runs again on every
            // pass and must tolerate repeated calls.
            req = requests.tryReceive().getOrNull() ?: req
            if (req == null || req == ScrollRequest.NONE) { break }
            pxPerMs = speedProvider()*req.speed/1000.0F
            direction = req.direction
            progress = req.progress
            req.onStart()
        }
    }

    // ── Request enqueue ──────────────────────────────────────────────────────────
    fun enqueue(
        command: CommandState,
        speedPxPerSec: Float,
        nextTick: () -> Float,
        onStart: suspend () -> Unit,
    ): Boolean {
        // The same direction check that the animation loop uses.
        val canSend = when (command) { CommandState.FORWARD -> scrollableState.canScrollForward; CommandState.BACKWARD -> scrollableState.canScrollBackward }
        // Returns false, queuing nothing, when the scrollableState cannot move that way.
        if (!canSend) return false
        // Only one animation coroutine runs at a time; an already active one picks up the new
        // request on its next pass.
        if (job?.isActive != true) job = scope.launch { animate() }
        // The conflated channel keeps only the newest value, so a request not yet consumed is
        // replaced by this one.
        requests.trySend(ScrollRequest(direction = command, speed = speedPxPerSec, progress = nextTick, onStart = onStart))
        return true
    }

    // Sends the stop marker, then cancels and waits for the running animation job.
    suspend fun drain() {
        // Sending to a conflated channel does not suspend; a loop that reaches its next pass sees
        // the marker and breaks.
        requests.send(ScrollRequest.NONE)
        // Cancellation stops the loop even during a delay or an animation, and joining waits until
        // it has finished.
        job?.cancelAndJoin()
        job = null
    }
}
