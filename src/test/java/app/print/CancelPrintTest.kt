/*
 * Connects an ESC/POS driver over a Robolectric Bluetooth socket and marks it as the active
 * printer with a print in progress. It then runs the print-state reload task and checks that
 * progress is reset and that the socket and the global printer are cleared. A send afterwards must
 * report that nothing is connected.
 */
package app.print

import android.app.Application
import app.bluetooth.printing.BitmapPrinter
import app.bluetooth.printing.BluetoothController
import app.ocr2.ConfigRepository
import app.ocr2.EventLogger
import app.ocr2.OcrServicesImpl
import app.ocr2.PrefsSource
import app.ocr2.PrintPreferences
import app.ocr2.PrintRouter
import com.blankj.utilcode.util.Utils
import jalvivia.sdk.dao.ExtendedProfile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import printer.driver.EscPosDriver
import transport.BluetoothTransport

/** Cancelling a print closes the printer connection it writes to and clears the progress. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CancelPrintTest {

    @Test
    fun cancellingClosesTheConnectionSoNothingMoreGoesOut() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // Granted before connecting, because Bluetooth connect calls require this permission on
        // newer Android versions.
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT")
        val driver = EscPosDriver(ExtendedProfile(), app)
        val transport = BluetoothTransport("66:55:44:33:22:11")
        driver.connection = transport
        // The driver listens to the transport it writes through, so each refers to the other.
        transport.setListener(driver)
        assertEquals("ok", transport.connectPersistent())
        // A print under way on the kept connection.
        BitmapPrinter.printer = driver
        // Both globals point at the driver, as they would during a print; the last line clears the
        // second one again.
        BluetoothController.active = driver
        val viewModel = PrintViewModel(
            ConfigRepository(), PrintRouter(object : EventLogger {}, object : PrefsSource {}),
            PrintPreferences(), object : PrefsSource {}, OcrServicesImpl(null, null)
        )
        viewModel.state = viewModel.state.copy(printProgress = 40)

        runBlocking { ReloadPrintStateTask(viewModel).run() }

        assertNull(viewModel.state.progress)
        assertNull(transport.socket)
        assertNull(BitmapPrinter.printer)
        assertEquals("Not connected", transport.send(byteArrayOf(27, 64)))
        BluetoothController.active = null
    }
}
