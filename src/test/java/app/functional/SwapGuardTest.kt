/*
 * Runs two swapGuard sessions on one shared slot. The first session suspends until it is
 * cancelled, and the second must cancel it, return its own result and leave the slot empty. It
 * also checks ListJoiner as a fold operation over coroutine context elements.
 */
package app.functional

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A new session cancels the one it replaces and frees the slot when done; contexts join their
 * elements. (Under Robolectric: kotlinx.coroutines reads android.os.Build on cancellation.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SwapGuardTest {
    @Test
    fun newSessionCancelsThePreviousAndClearsTheSlot() = runBlocking {
        val slot = AtomicReference<PreviewContents?>()
        val started = CompletableDeferred<Unit>()
        // UNDISPATCHED runs the body at once up to its first suspension, so the first session
        // fills the slot before the await.
        val first = async(start = CoroutineStart.UNDISPATCHED) {
            // Signals that it has started, then holds the slot until it is cancelled.
            swapGuard(slot, { "one" }) { started.complete(Unit); awaitCancellation() }
        }
        started.await()
        assertEquals("one", slot.get()!!.value)
        // The block returns the value it is given, so the result is the "two" that the second
        // session put in.
        val second = swapGuard(slot, { "two" }) { value -> value }
        assertEquals("two", second)
        assertTrue(first.isCancelled)
        assertNull(slot.get())
    }

    @Test
    fun contextElementsJoinWithCommas() {
        val context = CoroutineName("a") + kotlinx.coroutines.Dispatchers.Unconfined
        // Elements are joined in fold order, with ", " between them.
        assertEquals(
            "CoroutineName(a), Dispatchers.Unconfined",
            context.fold("", ListJoiner::invoke),
        )
        // A single element gives no separator.
        assertEquals("CoroutineName(a)", CoroutineName("a").fold("", ListJoiner::invoke))
    }
}
