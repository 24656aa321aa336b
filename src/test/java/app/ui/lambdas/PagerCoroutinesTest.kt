/*
 * Captures a three-page pager's state and the composition's coroutine scope from inside
 * setContent, then launches the RefreshCoroutine and StartupCoroutine blocks on that scope one
 * after the other. Each block is cast to a suspend CoroutineScope receiver and invoked with the
 * launched coroutine as receiver. Five seconds of main-looper time follow each launch so the page
 * change can settle before currentPage is checked. The second launch starts from the page the
 * first one reached, so the two assertions depend on this order.
 */
package app.ui.lambdas

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The pager tabs' coroutines: launched from the composition's scope as the tabs do, RefreshCoroutine moves the pager to page 1, StartupCoroutine back to 0. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PagerCoroutinesTest {
    @org.junit.After
    fun runScheduledFrame() = org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the composition left scheduled

    @Test
    fun refreshGoesToPageOneAndStartupBackToZero() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var state: PagerState
        lateinit var scope: CoroutineScope
        activity.setContent {
            // Three pages, so page 1 lies between the ends and page 0 is not the only page.
            state = rememberPagerState { 3 }
            // This scope runs in the composition's coroutine context, which carries its frame
            // clock, so pager animations launched in it advance as the main looper is idled.
            scope = rememberCoroutineScope()
            HorizontalPager(state, Modifier.fillMaxSize()) { Box(Modifier.fillMaxSize()) }
        }
        // Composes and lays out the pager; both lateinit vars are only assigned once this has run,
        // and reading them earlier would throw.
        ShadowLooper.idleMainLooper()

        @Suppress("UNCHECKED_CAST")
        scope.launch { (RefreshCoroutine(state, null) as suspend CoroutineScope.() -> Unit)(this) }
        // The scroll runs on the main looper, so currentPage is read only after five seconds of
        // looper time have let it finish.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals(1, state.currentPage)

        @Suppress("UNCHECKED_CAST")
        scope.launch { (StartupCoroutine(state, null) as suspend CoroutineScope.() -> Unit)(this) }
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        // Asserted after the second idle, so the value reflects StartupCoroutine's scroll, not the
        // page RefreshCoroutine left.
        assertEquals(0, state.currentPage)
    }
}
