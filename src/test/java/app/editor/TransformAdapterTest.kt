/*
 * Builds a two-route navigation graph in a Compose activity. It then invokes TransformAdapter with
 * an options block that pops the start route inclusively. The test checks both the new destination
 * and the back stack size.
 */
package app.editor

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.NavDestination.Companion.hasRoute
import kotlinx.serialization.Serializable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Type-safe Compose navigation routes must be serializable.
 */
@Serializable
object StartRoute

@Serializable
object NextRoute

/** The editor's navigate reference: it goes to the route with the options its block sets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TransformAdapterTest {
    @org.junit.After
    fun runScheduledFrame() = org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the composition left scheduled

    @Test
    fun navigatesToTheRouteWithTheGivenOptions() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = StartRoute) {
                composable<StartRoute> {}
                composable<NextRoute> {}
            }
        }
        // Runs the composition so that nav is assigned and the graph is set before navigating.
        ShadowLooper.idleMainLooper()

        // The block receives an untyped argument, cast here to NavOptionsBuilder. Popping up to
        // StartRoute inclusively removes StartRoute itself.
        TransformAdapter(nav).invoke(NextRoute) { (it as NavOptionsBuilder).popUpTo(StartRoute) { inclusive = true } }
        // Lets the navigation settle before reading the current destination.
        ShadowLooper.idleMainLooper()

        assertTrue(nav.currentDestination!!.hasRoute(NextRoute::class))
        // StartRoute was popped: only the graph and NextRoute are left.
        assertEquals(2, nav.currentBackStack.value.size)
    }
}
