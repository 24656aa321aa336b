/*
 * Composes a two-page HorizontalPager in a Robolectric activity and captures its PagerState and a
 * composition coroutine scope. loadLoadedBitmapsSuspend, called with no PDF view, must hand the
 * second callback one empty list and leave the pager on page 1. PrintCoroutine must then bring it
 * back to page 0. Both coroutines run on the main looper, which the test idles to drive them.
 */
package app.navigation.ui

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

/**
 * The PDF print dialog's pager coroutines: with no PDF view the bitmap load hands the callbacks an
 * empty list and moves the pager to page 1; PrintCoroutine brings it back to page 0.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PdfPagerCoroutinesTest {
    @org.junit.After
    fun runScheduledFrame() = org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the composition left scheduled

    @Test
    fun bitmapLoadGoesToPageOneAndPrintBackToZero() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var state: PagerState
        lateinit var scope: CoroutineScope
        activity.setContent {
            // A page count of 2 is needed so that page 1 exists for the load to move to.
            state = rememberPagerState { 2 }
            scope = rememberCoroutineScope()
            // The pager fills the window so it has a real size, which page scrolling needs.
            HorizontalPager(state, Modifier.fillMaxSize()) { Box(Modifier.fillMaxSize()) }
        }
        // The first idle runs the initial composition, which assigns state and scope before the
        // test uses them.
        ShadowLooper.idleMainLooper()

        val delivered = mutableListOf<Any?>()
        // Of the five callbacks, only the second records what it is given; the others do nothing.
        val callbacks = Callbacks({}, { bitmaps: Any? -> delivered.add(bitmaps) }, {}, {}, {})
        scope.launch { loadLoadedBitmapsSuspend(callbacks, null, state) }
        // Five seconds of looper time leave room for the animated page change to finish before
        // currentPage is read.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        // Exactly one delivery is expected, and it is an empty list rather than null.
        assertEquals(listOf(emptyList<Any>()), delivered)
        assertEquals(1, state.currentPage)

        scope.launch { PrintCoroutine(state) }
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals(0, state.currentPage)
        activity.finish()
    }
}
