/*
 * Hosts a NavHost in a Robolectric ComponentActivity with a graph built from Crop and Print,
 * navigates to Print with PdfNavigationCallback.printOptions, and checks from the back stack that
 * no Crop entry is left under Print. The activity is torn down and the looper idled in finally, so
 * the composition is disposed even when an assertion fails.
 */
package pdfview

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation.Crop
import app.navigation.Print
import app.route.navigate as navigateTo
import com.kiwi.navigationcompose.typed.Destination
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The PDF screen's way on to printing: Print opens single-top, with the crop screen popped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PdfNavigationCallbackTest {
    @Test
    fun printReplacesTheCropScreen() {
        // One empty screen serves both destinations, since only the back stack is checked.
        val screen: @Composable Destination.(NavBackStackEntry) -> Unit = {}
        lateinit var navController: NavHostController
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            navController = rememberNavController()
            NavHost(navController, U5.b_2.a0(Crop.INSTANCE.serializer())) {
                U2.f_2.Q1(this, Crop::class, Crop.INSTANCE.serializer(), screen)
                U2.f_2.Q1(this, Print::class, Print.INSTANCE.serializer(), screen)
            }
        }
        try {
            // Runs the first composition so navController is assigned before it is used.
            ShadowLooper.idleMainLooper()
            navController.navigateTo(Print.INSTANCE, PdfNavigationCallback.printOptions)
            // Gives the navigation up to two seconds of looper time to settle.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

            // The entry with a null route is the graph's own; a remaining Crop entry would appear
            // between it and Print.
            val routes = navController.currentBackStack.value.map { it.destination.route }
            // Only the graph itself and Print are left.
            assertEquals(listOf(null, U5.b_2.a0(Print.INSTANCE.serializer())), routes)
        } finally {
            // Tearing down the activity here disposes the composition even when an assertion above
            // failed.
            controller.pause().stop().destroy()
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the disposed composition left scheduled
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        }
    }
}
