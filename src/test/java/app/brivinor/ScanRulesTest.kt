/*
 * Exercises the scan view model through the handlers and actions it builds: device reports sorted
 * into printerDevices or otherDevices, the reset and end of a scan, the cancel and nameless-device
 * actions from ScanPrinterLauncher, and the JSON form of a PrinterSetup route. idle drains the
 * main looper after every test.
 */
package app.brivinor

import androidx.navigation.NavHostController
import app.bluetooth.model.BlePrinterDeviceModel
import app.bluetooth.model.BluetoothClassicDeviceModel
import app.bluetooth.model.BluetoothClassicPrinterDeviceModel
import app.bluetooth.model.BluetoothDeviceModel
import app.bluetooth.model.BluetoothLEDeviceModel
import app.navigation.PrinterSetup
import app.ocr2.LanguagePrefs
import app.ocr2.OcrTokenStore
import app.ocr2.TokenCache
import jalvivia.sdk.dao.ExtendedProfile
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.annotation.Config

/** The rules the printer scan rests on: where a found device is listed, a scan's end, cancel and the nameless switch, a device in a route. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScanRulesTest {
    /**
     * Two separate OcrTokenStore instances are made here: one feeds the TokenCache and the other
     * goes to the view model.
     */
    private val viewModel = ScanPrinterViewModel(TokenCache(OcrTokenStore(null, null), null), OcrTokenStore(null, null), LanguagePrefs())
    /**
     * This is a getter, not a stored value: updates replace the state object, so each read has to
     * fetch it again.
     */
    private val state get() = viewModel.getState() as ScanPrinterState

    /** The state's writes notify Compose's shared UI dispatcher: its dispatch runs before the test ends. */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun aFoundDeviceIsListedOnceByItsKind() = runBlocking {
        // The handler is built once and fed three reports. The assertions expect the repeated
        // address to replace the earlier printer entry, and the Band to go to otherDevices.
        val onEach = S.h_2(viewModel, 1)
        onEach(BlePrinterDeviceModel("MX06", "11:22:33:44:55:66", null, null, ExtendedProfile()))
        onEach(BluetoothLEDeviceModel("Band", "22:33:44:55:66:77", null, null))
        // Found again (discovery reports a device more than once): it replaces the first report.
        onEach(BlePrinterDeviceModel("MX06 renamed", "11:22:33:44:55:66", null, null, ExtendedProfile()))
        assertEquals(listOf("MX06 renamed"), state.printerDevices.map { (it as BluetoothDeviceModel).name })
        assertEquals(listOf("Band"), state.otherDevices.map { (it as BluetoothDeviceModel).name })
    }

    @Test
    fun aScanStartsAfreshAndItsEndKeepsWhatItFound() = runBlocking {
        S.h_2(viewModel, 1)(BluetoothLEDeviceModel("Old", "00:00:00:00:00:01", null, null))
        @Suppress("UNCHECKED_CAST")
        val start = ScanPrinterResetContinuation(viewModel, null) as suspend (FlowCollector<Any?>) -> Unit
        start(FlowCollector {})
        // After the reset, the device reported before it is gone.
        assertTrue(state.isScanning && state.hasScanned && state.otherDevices.isEmpty())
        S.h_2(viewModel, 1)(BluetoothLEDeviceModel("New", "00:00:00:00:00:02", null, null))
        // The assertions after this call expect isScanning to be cleared, hasScanned and
        // hideNoName to stay set, and the one device found after the reset to be kept.
        R.I0_2(4, viewModel, null)(FlowCollector {}, null)
        assertFalse(state.isScanning)
        assertTrue(state.hasScanned && state.hideNoName)
        assertEquals(1, state.otherDevices.size)
    }

    @Test
    fun cancelStopsTheScanAndTheSwitchTogglesNamelessDevices() {
        val launcher = ScanPrinterLauncher(viewModel, NavHostController(RuntimeEnvironment.getApplication()), null)
        // Starts from a scanning state; the flags whose mask bits are set are kept from the
        // current state.
        viewModel.updateState(ScanPrinterState.copy(state, true, false, true, 16))
        // Going by the assertions, the action built with 4 stops the scan without touching
        // hideNoName, and the one built with 5 flips hideNoName.
        ScanActionReference(4, launcher).invoke()
        assertFalse(state.isScanning)
        assertTrue(state.hideNoName)
        ScanActionReference(5, launcher).invoke()
        assertFalse(state.hideNoName)
    }

    @Test
    fun aDeviceRouteCarriesEachKindOfDevice() {
        @Suppress("UNCHECKED_CAST")
        val serializer = PrinterSetup.Companion.serializer() as KSerializer<PrinterSetup>
        listOf(
            BlePrinterDeviceModel("MX06", "11:22:33:44:55:66", null, "Acme", ExtendedProfile()),
            BluetoothLEDeviceModel("Band", "22:33:44:55:66:77", null, null),
            BluetoothClassicPrinterDeviceModel("GB03", "AA:BB:CC:DD:EE:FF", null, ExtendedProfile()),
            BluetoothClassicDeviceModel(7, "Phone", "AA:BB:CC:00:11:22", null),
        ).forEach { device ->
            // The printer profile has no equality of its own: the decoded route is compared written out.
            val written = Json.encodeToString(serializer, PrinterSetup(device))
            val read = Json.decodeFromString(serializer, written)
            // The class check shows that the route keeps the exact kind of device it held, not
            // just a common supertype.
            assertEquals(device.javaClass, read.bluetoothDeviceModel.javaClass)
            assertEquals(written, Json.encodeToString(serializer, read))
        }
    }
}
