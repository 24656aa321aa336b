/*
 * Checks that NavbarClickTracker, run as a coroutine with a pager state and a page index, turns a
 * real Compose pager to that page and logs one click_navbar event naming the page. A bare
 * ComponentActivity hosts a five-page HorizontalPager, so the PagerState is live. The tracker is
 * launched in the activity's lifecycle scope, and the main looper is idled repeatedly so its work
 * finishes before the asserts. Events are read from the count taken before the click, so earlier
 * entries in the shared MixpanelApi list do not matter.
 */
package app.home

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import app.mixpanel.MixpanelApi
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The home screen's navigation bar: a tab click turns the pager and logs the page's name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavbarClickTrackerTest {
    @After
    fun forgetApp() {
        // utilcode's Utils keeps the application it first sees; the tests after this one have their own.
        Utils::class.java.getDeclaredField("sApp").apply { isAccessible = true }.set(null, null)
    }

    @Test(timeout = 60000)
    fun clickTurnsThePagerAndLogsThePageName() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val api = MixpanelApi.getInstance(app)
        val before = api.events.size
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        lateinit var pager: PagerState
        activity.setContent {
            // Five pages, so index 3 is in range.
            pager = rememberPagerState { 5 }
            HorizontalPager(pager, Modifier.fillMaxSize()) { Box(Modifier.fillMaxSize()) }
        }
        ShadowLooper.idleMainLooper()

        activity.lifecycleScope.launch { NavbarClickTracker(pager, 3, activity) }
        // Idles ten times so that work posted during one pass also runs before the asserts.
        repeat(10) { ShadowLooper.idleMainLooper() }

        assertEquals(3, pager.currentPage)
        // Index 3 is logged with the page name Preferences.
        assertEquals("click_navbar {\"page\":\"Preferences\"}", api.events[before])
        controller.pause().stop().destroy()
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the disposed composition left scheduled
    }
}
