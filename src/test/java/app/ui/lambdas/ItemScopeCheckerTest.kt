/*
 * Hosts a two-page HorizontalPager in a Robolectric ComponentActivity, with
 * ItemScopeChecker.DEFAULT cast to the pager's page-content type, and reads the pager state's
 * layout info once the main looper has run the composition.
 */
package app.ui.lambdas

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** ItemScopeChecker as a pager's page content: the pager lays its first page out, with nothing in it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ItemScopeCheckerTest {
    /**
     * JUnit runs this after the test body even when an assertion has failed, so leftover frame
     * work never spills into the next test.
     */
    @org.junit.After
    fun runScheduledFrame() = org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the composition left scheduled

    @Test
    fun emptyPageContentStillGivesThePagerItsPage() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var state: PagerState
        // The suppression only silences the unchecked-cast warning: function parameter types are
        // erased at runtime, so the cast cannot check them.
        @Suppress("UNCHECKED_CAST")
        val page = ItemScopeChecker.DEFAULT as @Composable PagerScope.(Int) -> Unit
        activity.setContent {
            // Captured through the lateinit var so the assertions outside setContent can read it;
            // the count lambda gives the pager two pages.
            state = rememberPagerState { 2 }
            HorizontalPager(state, Modifier.fillMaxSize(), pageContent = page)
        }
        // Runs the first composition and layout, which also assigns state before it is read below.
        ShadowLooper.idleMainLooper()
        // Only page 0 is visible: with the default page size each page is as wide as the pager, so
        // page 1 lies wholly past the viewport.
        assertEquals(listOf(0), state.layoutInfo.visiblePagesInfo.map { it.index })
        // Offset 0 places page 0 at the pager's leading edge, so nothing has scrolled.
        assertEquals(0, state.layoutInfo.visiblePagesInfo[0].offset)
    }
}
