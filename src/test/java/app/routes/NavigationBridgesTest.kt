/*
 * Composes a two-destination navigation graph in a real activity and hands its controller to each
 * screen-level navigation helper in turn. It compares the back stack with the one that navigating
 * from Crop to Print gives. routesAfter owns the activity for one run: it composes, idles,
 * navigates, idles again and destroys the activity even if navigating throws.
 */
package app.routes

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.action.ActionBinder
import app.compose.ComposeExtensions
import app.helpers.ComposeHelpers
import app.navigation.Crop
import app.navigation.Print
import com.blankj.utilcode.util.Utils
import com.kiwi.navigationcompose.typed.Destination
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

/** Shows a graph of Crop (the start) and Print, runs [navigate] with its controller, returns the back stack's routes. */
internal fun routesAfter(navigate: (NavHostController) -> Unit): List<String?> {
    Utils.init(RuntimeEnvironment.getApplication())
    // Every destination draws nothing; only the back stack is inspected.
    val screen: @Composable Destination.(NavBackStackEntry) -> Unit = {}
    lateinit var navController: NavHostController
    // setup takes the activity through create, start and resume, so setContent composes on the
    // next idle.
    val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    controller.get().setContent {
        navController = rememberNavController()
        // Crop, built from its serializer, is the start destination, so before navigating the
        // stack holds the graph entry and Crop.
        NavHost(navController, U5.b_2.a0(Crop.INSTANCE.serializer())) {
            U2.f_2.Q1(this, Crop::class, Crop.INSTANCE.serializer(), screen)
            U2.f_2.Q1(this, Print::class, Print.INSTANCE.serializer(), screen)
        }
    }
    try {
        // navController is assigned, and the graph set, only when this idle runs the first
        // composition; navigating sooner would find neither.
        ShadowLooper.idleMainLooper()
        navigate(navController)
        // Two seconds of looper time let the navigation settle before the stack is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        return navController.currentBackStack.value.map { it.destination.route }
    } finally {
        // Destroying in finally frees the activity even when navigate or an idle throws, so each
        // call starts from a fresh one.
        controller.destroy()
    }
}

/** The screens' navigation bridges (barcode, OCR, print, meme library, previews, settings) reach the graph's typed destinations. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavigationBridgesTest {
    @After
    fun runScheduledFrame() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    @Test
    fun eachBridgeOpensTheTypedDestination() {
        // The graph entry, expected with a null route, then Crop, then Print on top.
        val expected = listOf(null, U5.b_2.a0(Crop.INSTANCE.serializer()), U5.b_2.a0(Print.INSTANCE.serializer()))
        assertEquals(expected, routesAfter { ComposeHelpers.navigateTo(it, Print.INSTANCE) {} })
        assertEquals(expected, routesAfter { ComposeExtensions.navigate(it, Print.INSTANCE) {} })
        assertEquals(expected, routesAfter { ActionBinder.bind(it, Print.INSTANCE) {} })
        assertEquals(expected, routesAfter { RouteNavigation.navigate(it, Print.INSTANCE) {} })
        assertEquals(expected, routesAfter {
            // Each adapter is built around the controller and invoked with Print and an empty
            // builder, the same pair the direct helpers take.
            app.preview2.ReceiverAdapter(2, it, androidx.navigation.NavController::class.java, "navigate", "", 0).invoke(Print.INSTANCE) {}
        })
        assertEquals(expected, routesAfter {
            app.settings.ReceiverInvoker(2, it, androidx.navigation.NavController::class.java, "navigate", "", 0).invoke(Print.INSTANCE) {}
        })
    }
}
