/*
 * Gives ChildLayoutAction a LoadStates with chosen errors plus a list that records what it starts,
 * invokes it with the LoadStates as its argument, then checks the recorded entries, the errors
 * array and the refresh state. Errors are kept in an array indexed by ScanEvent ordinal, and each
 * test writes into that array directly before the call. The started list and the number go in
 * through the constructor; the invoke argument is the LoadStates itself.
 */
package app.ui8

import android.app.Application
import androidx.paging.LoadState
import app.paging.LoadStates
import app.paging.ScanEvent
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ChildLayoutActionTest {
    @After
    fun idleLooper() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    /** The retry step: a refresh error restarts only the refresh, and every error is cleared. */
    @Test
    fun retryAfterRefreshErrorStartsOnlyRefresh() {
        val states = LoadStates()
        // Refresh and append both fail here, but only refresh is expected to start again.
        states.errors[ScanEvent.REFRESH.ordinal] = LoadState.Error(RuntimeException("refresh"))
        states.errors[ScanEvent.APPEND.ordinal] = LoadState.Error(RuntimeException("append"))
        // Gives refresh a state before the retry, so the final assertion shows what the retry
        // leaves in its place.
        states.setState(ScanEvent.REFRESH, 3)
        val started = mutableListOf<Any?>()

        // Passed as Any?, matching the untyped parameter invoke declares.
        ChildLayoutAction(started, 7).invoke(states as Any?)

        assertEquals(listOf(ScanEvent.REFRESH), started)
        assertTrue(states.errors.all { it == null })
        assertEquals(LoadState.NotLoading(false), states.stateOf(ScanEvent.REFRESH))
    }

    /** Without a refresh error, each failed direction is restarted on its own. */
    @Test
    fun retryWithoutRefreshErrorStartsFailedDirections() {
        val states = LoadStates()
        states.errors[ScanEvent.PREPEND.ordinal] = LoadState.Error(RuntimeException("prepend"))
        val started = mutableListOf<Any?>()

        ChildLayoutAction(started, 7).invoke(states as Any?)

        // Only the direction that had an error is started, since refresh and append had none.
        assertEquals(listOf(ScanEvent.PREPEND), started)
        assertNull(states.errors[ScanEvent.PREPEND.ordinal])
    }
}
