/*
 * Checks that StateLoader copies the controller's current destination into a mutable state. A
 * NavHost with two destinations is composed in a Robolectric activity, and the main looper is
 * drained so the graph is built. Then load runs to completion, and the state's route is compared
 * with the start route.
 */
package app.settings

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation.Crop
import app.navigation.Print
import com.blankj.utilcode.util.Utils
import com.kiwi.navigationcompose.typed.Destination
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The settings screen's state loader keeps the destination the controller shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StateLoaderTest {
    /**
     * After each test, frames scheduled up to a second ahead are run, so work the composition left
     * queued does not spill into a later test.
     */
    @After
    fun runScheduledFrame() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    @Test
    fun itKeepsTheShownDestination() {
        Utils.init(RuntimeEnvironment.getApplication())
        // Every destination draws nothing, because only the route is checked and not any screen
        // content.
        val screen: @Composable Destination.(NavBackStackEntry) -> Unit = {}
        lateinit var navController: NavHostController
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            navController = rememberNavController()
            // The start route is U5.b_2.a0 of Crop's serializer, and the assertion below expects
            // that same value, so Crop must stay the start destination.
            NavHost(navController, U5.b_2.a0(Crop.INSTANCE.serializer())) {
                U2.f_2.Q1(this, Crop::class, Crop.INSTANCE.serializer(), screen)
                // A second destination is registered so the loader has to report the one actually
                // shown, not just the only one.
                U2.f_2.Q1(this, Print::class, Print.INSTANCE.serializer(), screen)
            }
        }
        try {
            // Runs the pending composition so navController is assigned and its graph is set
            // before load reads it.
            ShadowLooper.idleMainLooper()
            // Starts as null, so a load that writes nothing fails the assertion instead of passing
            // by chance.
            val shown = mutableStateOf<NavDestination?>(null)
            runBlocking { StateLoader(navController, shown).load() }
            assertEquals(U5.b_2.a0(Crop.INSTANCE.serializer()), shown.value?.route)
        } finally {
            // Inside finally, so the activity is destroyed even when the assertion fails.
            controller.destroy()
        }
    }
}
