package app.consent

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanResult
import app.ocr2.TokenCache
import com.velnedex.common.android.AppDriver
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

/**
 * A printer's information from the app's start (Home's printer scan, the device found, clicked):
 * what the app already read for the device is shown without connecting to it, and fields the
 * printer did not report are left out.
 */
@RunWith(RobolectricTestRunner::class)
class PrinterInfoAppTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun showsTheDevicesCachedInformationWithoutConnecting() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        AppDriver().use { driver ->
            driver.passIntro()
            // The information the app read from the printer before, kept by address.
            @Suppress("UNCHECKED_CAST")
            (GlobalContext.get().get<TokenCache>().pixels as MutableMap<Any?, Any?>)["66:55:44:33:22:11"] =
                DeviceInformation(deviceName = "P-58", deviceSerialNumber = "SN123", deviceFirmware = "1.2")

            driver.click(app.getString(R.string.title_utility))
            driver.click(app.getString(R.string.printer_scan))
            val scanner = shadowOf(adapter.bluetoothLeScanner)
            assertTrue(driver.waitUntil { scanner.scanCallbacks.isNotEmpty() })
            val device = adapter.getRemoteDevice("66:55:44:33:22:11")
            shadowOf(device).setName("Printer")
            scanner.scanCallbacks.first().onScanResult(0, ScanResult(device, null, -50, 0))
            driver.click("Printer")

            assertTrue(driver.texts().toString(), driver.waitUntil { "Serial number: SN123" in driver.texts() })
            val shown = driver.texts()
            assertTrue(shown.toString(), shown.containsAll(listOf("Printer", "66:55:44:33:22:11", "Name: P-58", "Serial number: SN123", "Firmware: 1.2")))
            assertTrue(shown.none { it.startsWith("Software") || it.startsWith("Hardware") })
            assertEquals("66:55:44:33:22:11", (GlobalContext.get().get<DeviceInfoExecutor>().getState() as DeviceInfoState).bleDevice.address)
            assertTrue(shadowOf(device).bluetoothGatts.isEmpty())
        }
    }
}
