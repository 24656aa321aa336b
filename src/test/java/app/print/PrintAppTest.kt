package app.print

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.bluetooth.model.BluetoothClassicPrinterDeviceModel
import app.bluetooth.printing.BitmapPrinter
import app.bluetooth.printing.BluetoothController
import app.brivinor.connect
import app.ocr2.DownloadManager
import app.ocr2.OcrServicesImpl
import ble.advertise.PrintModeItem
import com.blankj.utilcode.util.Utils
import com.velnedex.common.android.AppDriver
import com.velnedex.common.android.R
import jalvivia.sdk.dao.ExtendedProfile
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
 * Printing a picture from the app's start: Home's Print opens the print screen; a picture picked
 * from the device (a content URI handed back as the picker's result) shows a preview per print
 * mode, and Print sends the chosen preview to the connected Bluetooth printer as its ESC/POS
 * raster (Cancel stops a print under way); with cropping on, the cropped part is printed; the mode
 * chosen changes the raster, and the mode list switches modes and previews a mode's page; with no
 * printer connected Print opens the printer scan.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrintAppTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun cropping(on: Boolean) {
        app.getSharedPreferences("preferences.DEFAULT", Context.MODE_PRIVATE).edit().putBoolean("settings.CROP_IMAGE", on).commit()
    }

    /** The app's utility context is this test's application (each test has its own; the app's start, one per process, set it once). */
    @Before
    fun start() {
        Utils.init(app)
    }

    @After
    fun release() {
        BitmapPrinter.release()
    }

    private val viewModel get() = GlobalContext.get().get<PrintViewModel>()

    /** From the first open to the print screen: the intro, then Home's Print (no printer connected). */
    private fun AppDriver.openPrint() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        passIntro()
        click(app.getString(R.string.home_print))
        waitForText("Select image")
        assertTrue(waitUntil { app.getString(R.string.title_actions) !in texts() })
    }

    /** A white picture [width] x [height] with the pixels from [x0] to [x1] black in its first [rows] rows. */
    private fun twoColours(width: Int, height: Int, x0: Int, x1: Int, rows: Int): Bitmap {
        val picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        picture.eraseColor(0xFFFFFFFF.toInt())
        for (y in 0 until rows) for (x in x0 until x1) picture.setPixel(x, y, 0xFF000000.toInt())
        return picture
    }

    /** Picks [picture] (16 x 2, the left half of the first row black, unless given) as the picker's result. */
    private fun AppDriver.pickPicture(picture: Bitmap = twoColours(16, 2, 0, 8, 1), previews: Boolean = true) {
        val png = ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val uri = Uri.parse("content://media/picked/1")
        shadowOf(activity.contentResolver).registerInputStream(uri, png.inputStream())
        click("Select image")
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        if (previews) assertTrue(waitUntil { PrintMode.entries.all { mode -> mode.title() in texts() } })
    }

    private fun PrintMode.title() = name.lowercase().replaceFirstChar { it.uppercase() }

    /** An ESC/POS printer 16 dots wide, connected with its link kept open, as the scan connects it. */
    private fun connectPrinter(): BluetoothTransport {
        val profile = ExtendedProfile()
        profile.dotsPerLine = 16
        profile.mac = "66:55:44:33:22:11"
        val services = GlobalContext.get().get<DownloadManager>() as OcrServicesImpl
        runBlocking { services.connect(BluetoothClassicPrinterDeviceModel("POS-58", profile.mac, null, profile), true) }
        return (BitmapPrinter.printer as ConnectedDriver).connection as BluetoothTransport
    }

    /** Clicks Print and returns the bytes the printer receives. */
    private fun AppDriver.print(transport: BluetoothTransport): ByteArray {
        click("Print")
        val sink = shadowOf(transport.socket).outputStreamSink
        assertTrue(waitUntil { viewModel.state.progress == null && sink.available() > 0 })
        return ByteArray(sink.available()).also { sink.read(it) }
    }

    /** The Compose view of the activity's window (touches go to it). */
    private fun AppDriver.composeView(): View {
        fun find(view: View): View? = when (view) {
            is RootForTest -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!
    }

    /** Drags with one finger on [root] from [from] to [to] (pixels in the view). */
    private fun drag(root: View, from: Offset, to: Offset) {
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, at: Offset, time: Long) {
            val event = MotionEvent.obtain(start, start + time, action, at.x, at.y, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
        send(MotionEvent.ACTION_DOWN, from, 0)
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, from + (to - from) * (step / 10f), step * 20L)
        send(MotionEvent.ACTION_UP, to, 220)
    }

    @Test
    fun aPickedPicturePrintsOnTheConnectedPrinterAsTheChosenModesRaster() = AppDriver().use { driver ->
        cropping(false)
        driver.openPrint()
        driver.pickPicture()
        val transport = connectPrinter()
        driver.click("Threshold")
        assertEquals(PrintMode.THRESHOLD.code, viewModel.state.selectedModeCode)
        // GS v 0 for 2 bytes x 2 rows, the rows, then ESC J 2 to feed past them.
        assertArrayEquals(byteArrayOf(29, 118, 48, 0, 2, 0, 2, 0, 0xFF.toByte(), 0, 0, 0, 27, 74, 2), driver.print(transport))

        // A print under way on that connection: Cancel closes it and the progress goes.
        BluetoothController.active = BitmapPrinter.printer
        viewModel.state = viewModel.state.copy(printProgress = 40)
        driver.click("Cancel")
        assertNull(viewModel.state.progress)
        assertNull(transport.socket)
        BluetoothController.active = null
    }

    @Test
    fun aPickedPictureCroppedReachesThePrinterAsTheCroppedRaster() = AppDriver().use { driver ->
        cropping(true)
        driver.openPrint()
        // 16 x 4, the right half of the first two rows black: cropping keeps that right half.
        driver.pickPicture(twoColours(16, 4, 8, 16, 2), previews = false)
        driver.waitForText("Crop frame")
        val box = driver.nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Crop frame") == true }.boundsInRoot
        val scale = minOf(box.width / 16, box.height / 4)
        val origin = Offset(box.left + (box.width - 16 * scale) / 2, box.top + (box.height - 4 * scale) / 2)
        drag(driver.composeView(), origin, origin + Offset(8 * scale, 0f))
        driver.click("Done")
        assertTrue(driver.waitUntil { "Crop frame" !in driver.texts() && "Threshold" in driver.texts() })
        assertEquals(8, viewModel.state.originalBitmap!!.width)

        val transport = connectPrinter()
        driver.click("Threshold")
        // 2 bytes x 4 rows: the cropped picture's black top half at the left edge.
        val rows = byteArrayOf(0xFF.toByte(), 0, 0xFF.toByte(), 0, 0, 0, 0, 0)
        assertArrayEquals(byteArrayOf(29, 118, 48, 0, 2, 0, 4, 0) + rows + byteArrayOf(27, 74, 4), driver.print(transport))
    }

    @Test
    fun theModeChosenChangesTheRasterAndTheModeListPicksThePreviews() = AppDriver().use { driver ->
        cropping(false)
        driver.openPrint()
        // A dark grey picture: all black under the threshold, a dot pattern when dithered.
        driver.pickPicture(Bitmap.createBitmap(16, 2, Bitmap.Config.ARGB_8888).also { it.eraseColor(0xFF606060.toInt()) })
        val transport = connectPrinter()
        driver.click("Threshold")
        val black = byteArrayOf(0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte())
        assertArrayEquals(byteArrayOf(29, 118, 48, 0, 2, 0, 2, 0) + black + byteArrayOf(27, 74, 2), driver.print(transport))
        driver.click("Dithering")
        val dithered = driver.print(transport)
        assertEquals(15, dithered.size)
        assertFalse(dithered.copyOfRange(8, 12).contentEquals(black))

        // The mode list: each mode with its box; a row's preview button shows that mode's page.
        driver.click("Modes")
        driver.waitForText("Print modes")
        val boxes = { driver.nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Checkbox } }
        assertEquals(PrintMode.entries.size, boxes().size)
        val row = boxes().first().boundsInRoot
        driver.nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.config.getOrNull(SemanticsProperties.Text) == null }
            .minBy { Math.abs(it.boundsInRoot.center.y - row.center.y) }.config[SemanticsActions.OnClick].action!!.invoke()
        driver.waitForText("OK")
        driver.click("OK")
        assertTrue(driver.waitUntil { "OK" !in driver.texts() })
        // Halftone switched off: its box shows it off, and its preview is left out of the print screen.
        boxes()[PrintMode.entries.indexOf(PrintMode.HALFTONE)].config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertEquals(ToggleableState.Off, boxes()[PrintMode.entries.indexOf(PrintMode.HALFTONE)].config[SemanticsProperties.ToggleableState])
        driver.click("Done")
        assertTrue(driver.waitUntil { "Print modes" !in driver.texts() && "Threshold" in driver.texts() })
        assertFalse(PrintMode.HALFTONE.title() in driver.texts())
        assertEquals(listOf("Threshold", "Dithering"), viewModel.state.printModes.map { (it as PrintModeItem).name })
    }

    @Test
    fun printingWithNoPrinterConnectedOpensTheScan() = AppDriver().use { driver ->
        cropping(false)
        driver.openPrint()
        driver.pickPicture()
        driver.click("Print")
        assertTrue(driver.waitUntil { app.getString(R.string.scan_title) in driver.texts() && "Select image" !in driver.texts() && "Threshold" !in driver.texts() })
        assertFalse(viewModel.state.isPrinting)
    }
}
