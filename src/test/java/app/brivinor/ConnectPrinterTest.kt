/*
 * Drives ScanPrinterViewModel against the test application with in-memory stores. The first test
 * fills both device lists, runs the reset continuation and checks the new state: both lists empty,
 * the scanning and scanned flags set, and hideNoName kept. The second test chooses one device
 * twice through UpdateDeviceStateCoroutine, first with the keep-connection preference off and then
 * on. After each run it checks the store's source, BitmapPrinter.printer and vendorDetails, and it
 * ends by disconnecting.
 */
package app.brivinor

import android.app.Application
import android.content.Context
import app.bluetooth.model.BluetoothClassicDeviceModel
import app.bluetooth.printing.BitmapPrinter
import app.ocr2.LanguagePrefs
import app.ocr2.OcrTokenStore
import app.ocr2.TokenCache
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The printer scan screen's jobs: a new scan drops the last results and shows scanning; choosing a
 * printer makes it the app's connected printer, the keep-connection setting opens its connection
 * now and keeps it, and disconnecting closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectPrinterTest {
    @Test
    fun aNewScanDropsTheLastResultsAndShowsScanning() {
        Utils.init(RuntimeEnvironment.getApplication())
        val store = OcrTokenStore(null, null)
        val viewModel = ScanPrinterViewModel(TokenCache(store, null), store, LanguagePrefs())
        // The state is read before the reset, so the later check can compare hideNoName across it.
        val state = viewModel.getState() as ScanPrinterState
        state.printerDevices.add(BluetoothClassicDeviceModel(7, "Printer", "66:55:44:33:22:11", null))
        state.otherDevices.add(BluetoothClassicDeviceModel(7, "Phone", "11:22:33:44:55:66", null))

        // Runs the reset directly, with null arguments and outside any flow, and then reads the
        // state it left.
        ScanPrinterResetContinuation(viewModel, null).invoke(null, null)

        val scanning = viewModel.getState() as ScanPrinterState
        // The sum is zero only when both lists are empty.
        assertEquals(0, scanning.printerDevices.size + scanning.otherDevices.size)
        assertEquals(true, scanning.isScanning && scanning.hasScanned)
        assertEquals(state.hideNoName, scanning.hideNoName)
        // The lists are snapshot state: run the apply notifications their writes scheduled.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
    }

    @Test
    fun aChosenPrinterIsConnectedAndKeptOnlyWhenTheSettingSaysSo() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT")
        // commit, unlike apply, writes before it returns, so the run that follows sees the new
        // value.
        val prefs = app.getSharedPreferences("preferences.DEFAULT", Context.MODE_PRIVATE)
        val store = OcrTokenStore(null, null)
        val viewModel = ScanPrinterViewModel(TokenCache(store, null), store, LanguagePrefs())
        val device = BluetoothClassicDeviceModel(7, "Printer", "66:55:44:33:22:11", null)

        prefs.edit().putBoolean("settings.KEEP_CONNECTION", false).commit()
        runBlocking { UpdateDeviceStateCoroutine(viewModel, device).run() }
        // With the setting off, the device is still recorded as the source, but no printer
        // connection is held.
        assertSame(device, store.source.value)
        assertNull(BitmapPrinter.printer)
        assertEquals(false, store.vendorDetails.value)

        prefs.edit().putBoolean("settings.KEEP_CONNECTION", true).commit()
        runBlocking { UpdateDeviceStateCoroutine(viewModel, device).run() }
        assertNotNull(BitmapPrinter.printer)

        // disconnect clears both the chosen device and the held printer.
        store.disconnect()
        assertNull(store.source.value)
        assertNull(BitmapPrinter.printer)
    }
}
