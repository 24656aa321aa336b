package app.previews

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.bluetooth.printing.BitmapPrinter
import app.print.PrintMode
import app.print.PrintViewModel
import com.velnedex.common.android.AppDriver
import com.velnedex.common.android.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import printer.driver.ConnectedDriver
import transport.BluetoothTransport
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit

/**
 * The printer setup as a user reaches it from the app's start: the scan finds a printer, its
 * Connect opens the setup, the width in dots typed there goes into the printer's profile, Add
 * connects the printer with it, and the next picture printed is that many dots wide.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrinterSetupAppTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun release() {
        BitmapPrinter.release()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun theWidthSetInSetupIsInTheProfileTheNextPrintUses() {
        // The stored settings: the connection kept, pictures not cropped.
        app.getSharedPreferences("preferences.DEFAULT", Context.MODE_PRIVATE).edit()
            .putBoolean("settings.KEEP_CONNECTION", true).putBoolean("settings.CROP_IMAGE", false).commit()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        AppDriver().use { driver ->
            driver.passIntro()
            driver.click(app.getString(R.string.title_utility))
            driver.click(app.getString(R.string.printer_scan))
            val printer = adapter.getRemoteDevice("66:55:44:33:22:21")
            shadowOf(printer).setName("POS-58")
            // A printer by its Bluetooth class (imaging, printer).
            val printerClass = BluetoothClass::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType).apply { isAccessible = true }
            shadowOf(printer).setBluetoothClass(printerClass.newInstance(1664))
            val scanner = shadowOf(adapter.bluetoothLeScanner)
            assertTrue(driver.waitUntil { scanner.scanCallbacks.isNotEmpty() })
            driver.activity.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer))

            // Connect opens the setup; the width typed there goes with the printer on Add.
            driver.click(app.getString(R.string.scan_connect))
            // Once the setup alone shows (the scan leaves on a frame after the click).
            val hideNoName = app.getString(R.string.scan_hide_no_name)
            assertTrue(driver.waitUntil { hideNoName !in driver.texts() && "Add printer" in driver.texts() })
            val width = driver.nodes().first { it.config.contains(SemanticsActions.SetText) }
            width.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("24"))
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            driver.click("Add printer")
            assertTrue(driver.waitUntil { BitmapPrinter.printer != null })
            val transport = (BitmapPrinter.printer as ConnectedDriver).connection as BluetoothTransport

            // Print from the scan opens the print screen; a picked picture prints 24 dots wide.
            driver.click(app.getString(R.string.home_print))
            // Once the scan has gone (its Print is shown while the screens cross), the picture.
            assertTrue(driver.waitUntil { app.getString(R.string.home_disconnect) !in driver.texts() })
            pickPicture(driver)
            driver.click("Threshold")
            driver.click("Print")
            val sink = shadowOf(transport.socket).outputStreamSink
            assertTrue(driver.waitUntil { sink.available() >= 17 })
            val sent = ByteArray(sink.available()).also { sink.read(it) }
            // GS v 0 for 3 bytes x 2 rows, the rows padded to 24 dots, ESC J 2.
            assertArrayEquals(byteArrayOf(29, 118, 48, 0, 3, 0, 2, 0, 0xFF.toByte(), 0, 0, 0, 0, 0, 27, 74, 2), sent)
        }
    }

    /** Picks a 16 x 2 picture, the left half of the first row black, as the picker's result. */
    private fun pickPicture(driver: AppDriver) {
        val activity = driver.activity
        val picture = Bitmap.createBitmap(16, 2, Bitmap.Config.ARGB_8888)
        picture.eraseColor(0xFFFFFFFF.toInt())
        for (x in 0 until 8) picture.setPixel(x, 0, 0xFF000000.toInt())
        val png = ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val uri = Uri.parse("content://media/picked/3")
        shadowOf(activity.contentResolver).registerInputStream(uri, png.inputStream())
        driver.click("Select image")
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        val viewModel = GlobalContext.get().get<PrintViewModel>()
        assertTrue(driver.waitUntil { viewModel.state.printModes.size == PrintMode.entries.size })
    }
}
