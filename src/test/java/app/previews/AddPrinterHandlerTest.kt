/*
 * Builds a navigation host that starts at Crop, navigates to Print, and then calls the add-printer
 * handler with a Bluetooth LE device model. It checks that the handler pops back to the start
 * destination and leaves nothing in that entry's saved state. The activity is torn down in
 * finally, so a failed assertion does not leave the composition running.
 */
package app.previews

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.bluetooth.model.BluetoothLEDeviceModel
import app.navigation.Crop
import app.navigation.Print
import app.route.navigate as navigateTo
import com.blankj.utilcode.util.Utils
import com.kiwi.navigationcompose.typed.Destination
import jalvivia.sdk.dao.ExtendedProfile
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Adding a device that is no printer model closes the setup screen with no result for the screen
 * before. (A printer model is handed back through its serializer, which still fails: the device
 * models' polymorphic serializer knows no subclasses.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddPrinterHandlerTest {
    @Test
    fun aDeviceThatIsNoPrinterModelClosesWithNoResult() {
        // Registers the application with the blankj utility library.
        Utils.init(RuntimeEnvironment.getApplication())
        // Draws nothing, because the test reads only the back stack.
        val screen: @Composable Destination.(NavBackStackEntry) -> Unit = {}
        // Assigned inside setContent, so it is usable only after the first composition has run.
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
            ShadowLooper.idleMainLooper()
            navController.navigateTo(Print.INSTANCE) {}
            // Two seconds lets navigation settle so Print is the current entry before the handler
            // runs.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            val found = BluetoothLEDeviceModel("Band", "00:11:22:33:44:55", "0201", null)
            // The setup state is built around the same device that the handler also receives.
            val host = PrinterSetupHost(PrinterSetupViewModel(PrinterSetupState(found, ExtendedProfile(), MutableSharedFlow())), navController)
            AddPrinterHandler(host).invoke(found, ExtendedProfile())
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

            val entries = navController.currentBackStack.value
            // The first entry, with a null route, is the graph's own; only the start route follows
            // it, so the Print entry was popped.
            assertEquals(listOf(null, U5.b_2.a0(Crop.INSTANCE.serializer())), entries.map { it.destination.route })
            // No keys in the Crop entry's saved state means no result was handed back.
            assertTrue(entries.last().savedStateHandle.keys().isEmpty())
        } finally {
            controller.pause().stop().destroy()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // run the frame the disposed composition left scheduled
        }
    }
}
