/*
 * Exercises one toast (SnackbarHostState) through the ActionCallback and ToastControlRef lambdas,
 * each given the toast and a kind number, and through resume's countdown arithmetic; then the
 * queue kept by SnackbarParams; then the coroutines SnackbarCountdown, SnackbarTimeoutJob and
 * SnackbarHostLaunchEffect. Its callbacks append to calls with the toast's subtitle, which the
 * expected entries show is id-1. The coroutine tests run under a MotionDurationScale of 0.01, so
 * the toast's timed waits pass a hundred times faster.
 */
package app.preview

import androidx.compose.ui.MotionDurationScale
import app.compose.feedback.ToastControlRef
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/** A toast's countdown and actions, and the toast queue (SnackbarHostState and its readers). */
class SnackbarHostStateTest {
    private val calls = mutableListOf<String>()
    private fun toast() = SnackbarHostState(
        "Saved", null, "Undo", null, "id-1",
        { calls += "action ${(it as SnackbarHostState).subtitle}"; Unit },
        { calls += "dismiss ${(it as SnackbarHostState).subtitle}"; Unit },
    )

    @Test
    fun actionsPauseResumeActAndDismiss() {
        val toast = toast()
        toast.duration = 4.seconds
        // Kind 1 leaves the full 4 seconds remaining.
        ActionCallback(toast, 1).invoke()
        assertEquals(4.seconds, toast.remaining.value)
        // Kind 0 leaves no remaining time at all (null).
        ActionCallback(toast, 0).invoke()
        assertNull(toast.remaining.value)
        // Kind 5 brings back the full duration.
        ToastControlRef(toast, 5).invoke()
        assertEquals(4.seconds, toast.remaining.value)
        // The time already run is taken off; none is left once it has all run.
        toast.startTime = 3.seconds
        toast.resume()
        // 4 seconds less the 3 already run leaves 1.
        assertEquals(1.seconds, toast.remaining.value)
        toast.startTime = 5.seconds
        toast.resume()
        // 4 less 5 would be negative, so the remainder stops at zero.
        assertEquals(Duration.ZERO, toast.remaining.value)
        toast.startTime = Duration.ZERO
        toast.resume()
        ActionCallback(toast, 3).invoke()
        assertEquals(Duration.ZERO, toast.remaining.value)
        ToastControlRef(toast, 2).invoke()
        // Exactly one action then one dismiss entry: none of the earlier calls added any.
        assertEquals(listOf("action id-1", "dismiss id-1"), calls)
    }

    @Test
    fun aDismissedToastMakesWayForTheNextInTheQueue() {
        val store = SnackbarParams({ calls += "action $it"; Unit }, { calls += "dismiss $it"; Unit })
        val restore = ItemLambda(store, 0)
        val first = restore.invoke(listOf("Saved", null, "Undo", null, "id-1")) as SnackbarItem
        val second = restore.invoke(listOf("Printed", null, null, null, "id-2")) as SnackbarItem
        assertEquals("Saved", first.message)
        store.queue.add(first)
        store.queue.add(second)
        store.current.value = first
        // Dismissing the current toast makes the next one current; the queue then holds just that
        // one.
        first.onDismiss.invoke(first)
        assertEquals(second, store.current.value)
        assertEquals(listOf(second), store.queue)
        second.onActionClick.invoke(second)
        second.onDismiss.invoke(second)
        // With the queue spent, nothing is current.
        assertNull(store.current.value)
        assertEquals(listOf("dismiss id-1", "action id-2", "dismiss id-2"), calls)
    }

    @Test
    fun theCountdownEndsItsScopeOnceTheTimeIsUpAndWaitsWhilePaused() = runBlocking(object : MotionDurationScale {
        override val scaleFactor = 0.01f
    }) {
        val toast = toast()
        toast.duration = 10.seconds
        toast.start()
        ToastControlRef(toast, 0).invoke() // paused before the countdown starts
        var ended = false
        val countdown = launch {
            try {
                // The countdown ends its scope by cancellation, which is caught here to mark it
                // ended.
                coroutineScope(SnackbarCountdown(toast, null))
            } catch (e: CancellationException) {
                ended = true
            }
        }
        // While paused the countdown must not end, even after 300 ms.
        delay(300)
        assertTrue(!ended)
        toast.resume() // 10 s at a hundredth of the time
        // withTimeout fails the test if the countdown has not ended within 2 seconds.
        withTimeout(2000) { countdown.join() }
        assertTrue(ended)
    }

    @Test
    fun theTimeoutShowsTheToastAndTheLaunchEffectRunsItsCountdown() = runBlocking(object : MotionDurationScale {
        override val scaleFactor = 0.01f
    }) {
        val toast = toast()
        val visible = androidx.compose.runtime.mutableStateOf(false)
        val timeout = launch { SnackbarTimeoutJob(toast, null, visible).invoke(this) }
        // The short delay lets the launched timeout job start before visible is read.
        delay(20)
        // Shown for the default five seconds (no accessibility service asks for more).
        assertTrue(visible.value)
        assertEquals(5.seconds, toast.duration)
        // Cancelled so runBlocking does not wait for it before returning.
        timeout.cancel()
        toast.duration = 2.seconds
        toast.start()
        @Suppress("UNCHECKED_CAST")
        val effect = SnackbarHostLaunchEffect(toast, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        withTimeout(2000) { coroutineScope { effect() } } // 2 s at a hundredth of the time
        // After the effect has run, the toast holds a timer.
        assertTrue(toast.timer != null)
    }
}
