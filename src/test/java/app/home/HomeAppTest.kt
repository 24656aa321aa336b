package app.home

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velnedex.common.android.AppDriver
import app.consent.DeviceInfoExecutor
import app.consent.DeviceInfoState
import app.ocr2.TokenCache
import com.velnedex.common.android.R
import com.velnedex.design.model.DeviceInformation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Home and the printer scan as a user meets them: the app opens (App, then MainActivity), the
 * intro is accepted, Home shows its pages; the scan, nameless devices shown, finds a classic
 * printer that discovery reports (one with no name too) and an LE printer that the LE scanner
 * reports; a device opens its information (what the app already read for it, kept by address,
 * without connecting; fields the printer did not report left out), and Connect beside it its setup, whose Add makes it Home's connected printer.
 */
@RunWith(RobolectricTestRunner::class)
class HomeAppTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun homeShowsItsPagesAndTheFindAndConnectJobs() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        AppDriver().use { driver ->
            driver.passIntro()
            // Home: the navigation bar's pages, the actions page with its actions.
            listOf(R.string.title_utility, R.string.title_content, R.string.title_preferences, R.string.title_settings, R.string.home_print_text)
                .forEach { driver.waitForText(app.getString(it)) }
            // An action opens its destination; back comes home.
            driver.click(app.getString(R.string.home_print_text))
            driver.waitForText(app.getString(R.string.print_text_hint))
            driver.activity.onBackPressedDispatcher.onBackPressed()
            driver.waitForText(app.getString(R.string.home_print_text))

            // The information the app read from the printer before, kept by address.
            @Suppress("UNCHECKED_CAST")
            (GlobalContext.get().get<TokenCache>().pixels as MutableMap<Any?, Any?>)["11:22:33:44:55:66"] =
                DeviceInformation(deviceName = "P-58", deviceSerialNumber = "SN123", deviceFirmware = "1.2")
            // The scan page finds what discovery and the LE scan report.
            driver.click(app.getString(R.string.title_utility))
            // Nameless devices shown: the switch on the row of its label turned off.
            val hideNoName = app.getString(R.string.scan_hide_no_name)
            driver.waitForText(hideNoName)
            val label = driver.nodes().first { hideNoName in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }.boundsInRoot
            driver.nodes().filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.minBy { Math.abs(it.boundsInRoot.center.y - label.center.y) }
                .config[SemanticsActions.OnClick].action!!.invoke()
            driver.click(app.getString(R.string.printer_scan))
            val scanner = shadowOf(adapter.bluetoothLeScanner)
            assertTrue(driver.waitUntil { scanner.scanCallbacks.isNotEmpty() })
            val le = adapter.getRemoteDevice("11:22:33:44:55:66")
            shadowOf(le).setName("MX06")
            scanner.scanCallbacks.first().onScanResult(0, ScanResult(le, null, -50, 0))
            // A printer (device class 1664) with no name lists by its address; later devices still show.
            val nameless = adapter.getRemoteDevice("00:AA:BB:CC:DD:01")
            shadowOf(nameless).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass::class.java, ClassParameter.from(Int::class.java, 1664)))
            driver.activity.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, nameless))
            val classic = adapter.getRemoteDevice("AA:BB:CC:DD:EE:FF")
            shadowOf(classic).setName("GB03")
            driver.activity.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, classic))
            listOf("MX06", "11:22:33:44:55:66", "00:AA:BB:CC:DD:01", "GB03", "AA:BB:CC:DD:EE:FF").forEach { driver.waitForText(it) }

            // A device opens its information, the route holding the device.
            driver.click("MX06")
            assertTrue(driver.waitUntil { hideNoName !in driver.texts() && "Connect" in driver.texts() })
            assertTrue(driver.waitUntil { "Serial number: SN123" in driver.texts() })
            val shown = driver.texts()
            assertTrue(shown.toString(), shown.containsAll(listOf("MX06", "11:22:33:44:55:66", "Name: P-58", "Serial number: SN123", "Firmware: 1.2")))
            assertTrue(shown.none { it.startsWith("Software") || it.startsWith("Hardware") })
            assertEquals("11:22:33:44:55:66", (GlobalContext.get().get<DeviceInfoExecutor>().getState() as DeviceInfoState).bleDevice.address)
            assertTrue(shadowOf(le).bluetoothGatts.isEmpty())
            // Back, once Home alone shows again (the pop runs on a frame after the press).
            driver.activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(driver.waitUntil { driver.texts().count { it == "MX06" } == 1 && hideNoName in driver.texts() })

            // Connect beside the device opens its setup; adding it hands it back and Home connects it.
            driver.clickBeside("MX06", "Connect")
            assertTrue(driver.waitUntil { hideNoName !in driver.texts() && "Add printer" in driver.texts() })
            assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("MX06", "11:22:33:44:55:66")))
            driver.click("Add printer")
            // Home takes the result once it is in front again (its scan page connects the device);
            // its actions page then shows the connected printer's panel.
            assertTrue(driver.waitUntil { "Add printer" !in driver.texts() && "MX06 (11:22:33:44:55:66)" in driver.texts() })
            driver.click(app.getString(R.string.title_actions))
            val panel = listOf(app.getString(R.string.home_print_text), app.getString(R.string.home_disconnect), "MX06", "11:22:33:44:55:66")
            assertTrue(driver.texts().toString(), driver.waitUntil { hideNoName !in driver.texts() && driver.texts().containsAll(panel) })
        }
    }
}
