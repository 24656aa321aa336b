/*
 * Shows a 40 dp focusable box bound to a shared FocusRequester, and onFocusChanged keeps its
 * latest FocusState. The first test runs the delayed callback inside runBlocking, drains the
 * looper and expects focus. The second test focuses and captures the box, then runs
 * FocusResetAction with a callback that stores the value it gets and a counter. After the looper
 * drains, capture is gone, the value is empty text and the counter is 1.
 */
package app.design

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import app.text.TextFieldValueHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The design previews' focus actions on a focusable box: the delayed one focuses it, the reset
 * frees its captured focus before handing the callback an empty value.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FocusActionsTest {
    @org.junit.After
    fun runScheduledFrame() = org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the composition left scheduled

    /**
     * Shared by show and by the tests; JUnit builds a new instance for each test, so neither
     * carries over.
     */
    private val requester = FocusRequester()
    /**
     * Null until the box first reports, so the !! in the asserts also checks that the callback has
     * fired.
     */
    private var state: FocusState? = null

    private fun show() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Box(Modifier.size(40.dp).focusRequester(requester).onFocusChanged { state = it }.focusable())
        }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun delayedCallbackFocuses() {
        show()
        // Called with runBlocking's scope as its argument, so it has finished before the looper is
        // drained.
        runBlocking { DelayedCallbackCoroutine(requester)(this) }
        ShadowLooper.idleMainLooper()
        assertTrue(state!!.isFocused)
    }

    @Test
    fun resetFreesCapturedFocusThenClearsTheText() {
        show()
        // Focus comes first, because captureFocus only takes hold on a focused node.
        requester.requestFocus()
        requester.captureFocus()
        ShadowLooper.idleMainLooper()
        assertTrue(state!!.isCaptured)

        var given: Any? = null
        var after = 0
        FocusResetAction(requester, { given = it }, { after++ }, 1)()
        ShadowLooper.idleMainLooper()
        assertFalse(state!!.isCaptured)
        // The value handed over is a TextFieldValueHolder with empty text.
        assertEquals("", (given as TextFieldValueHolder).text)
        assertEquals(1, after)
    }
}
