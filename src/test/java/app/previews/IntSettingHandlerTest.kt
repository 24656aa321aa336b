package app.previews

import app.bluetooth.model.BluetoothLEDeviceModel
import androidx.navigation.NavHostController
import jalvivia.sdk.dao.ExtendedProfile
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The setup screen's dots-per-line setting lands in the state's profile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IntSettingHandlerTest {
    @After
    fun idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun theChosenDotsPerLineLandInTheProfile() {
        val device = BluetoothLEDeviceModel("MX06", "00:11:22:33:44:55", "0201", null)
        val profile = ExtendedProfile()
        val viewModel = PrinterSetupViewModel(PrinterSetupState(device, profile, MutableSharedFlow()))
        val host = PrinterSetupHost(viewModel, NavHostController(RuntimeEnvironment.getApplication()))

        IntSettingHandler(host).invoke(576)

        val state = viewModel.getState() as PrinterSetupState
        assertEquals(576, state.printerProfile.dotsPerLine)
        assertEquals(device, state.bleDeviceModel)
    }
}
