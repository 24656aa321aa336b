/*
 * Checks the print view model against a real ESC/POS pipeline and stored settings. Previews are
 * rendered for each enabled mode. Printing sends the raster to a loopback TCP server that plays
 * the printer. A failing pipeline still clears the progress, turning a mode off is persisted, and
 * a picture fetched from a URL becomes the one to print. NetworkPipeline is the ImageProcessor
 * given to each view model; tests that never print give it an empty profile. Rendering and loading
 * run asynchronously, so tests join renderJob or poll the state.
 */
package app.print

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import app.bluetooth.model.BluetoothClassicDeviceModel
import app.bluetooth.model.BluetoothDeviceModel
import app.ocr2.ConfigRepository
import app.ocr2.ImageProcessor
import app.ocr2.OcrServicesImpl
import app.ocr2.PrefsSource
import app.ocr2.PrintPreferences
import com.blankj.utilcode.util.Utils
import jalvivia.sdk.dao.ExtendedProfile
import jalvivia.sdk.dao.PrinterEntityHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import printer.driver.EscPosDriver
import printjob.EmailEntry
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

/** The print screen's view model: previews of a picture per print mode, and printing one. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class PrintViewModelTest {
    @org.junit.After
    fun runScheduledFrame() = org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // hand the state writes on to Compose before the looper is reset


    /** Prints through the ESC/POS driver, off the main thread, to a network printer (host and port of the profile). */
    class NetworkPipeline(private val profile: ExtendedProfile) : ImageProcessor {
        // Runs on the IO dispatcher, and check throws unless connect returns "ok". For each copy
        // it prints the bitmap, then reports the percentage done and the page number: with copies
        // = 2 that is 50 then 100, and pages 1 then 2.
        override suspend fun printBitmap(
            bluetoothDeviceModel: BluetoothDeviceModel, bitmap: Bitmap, density: Int, copies: Int,
            onProgress: ProgressCallback, onPage: ProgressCallback,
        ) = withContext(Dispatchers.IO) {
            val driver = EscPosDriver(profile, RuntimeEnvironment.getApplication())
            check(driver.connect(PrinterEntityHolder(profile)) == "ok")
            repeat(copies) {
                driver.printBitmap(bitmap, EmailEntry("left", false, profile.dotsPerLine, false, false, 0))
                onProgress.onProgress(100 * (it + 1) / copies)
                onPage.onProgress(it + 1)
            }
            driver.disconnect()
        }
    }

    private fun viewModel(pipeline: ImageProcessor): PrintViewModel {
        // The print settings read the application through utilcode, which keeps the first one it saw.
        Utils.init(RuntimeEnvironment.getApplication())
        return PrintViewModel(ConfigRepository(), pipeline, PrintPreferences(), object : PrefsSource {}, OcrServicesImpl(null, null))
    }

    /**
     * White 16 x 2 with the left 8 pixels of row 0 black: at 16 dots a line each row is 2 bytes,
     * so the rows sent are FF 00 then 00 00.
     */
    private fun picture(): Bitmap = Bitmap.createBitmap(16, 2, Bitmap.Config.ARGB_8888).apply {
        eraseColor(0xFFFFFFFF.toInt())
        for (x in 0 until 8) setPixel(x, 0, 0xFF000000.toInt())
    }

    @Test
    fun aPrintedPreviewReachesTheNetworkPrinter() {
        // A listener on loopback at a free port that accepts one connection; the 10 s timeout
        // makes accept fail instead of hanging if nothing connects.
        ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { server ->
            server.soTimeout = 10000
            val received = ByteArrayOutputStream()
            // Copies everything sent until the connection closes, so received is complete only
            // after the join.
            val printer = thread { server.accept().use { it.getInputStream().copyTo(received) } }
            val profile = ExtendedProfile().apply { dotsPerLine = 16; host = "127.0.0.1"; port = server.localPort }
            val viewModel = viewModel(NetworkPipeline(profile))
            val device = BluetoothClassicDeviceModel(7, "Printer", "00:11:22:33:44:55", null)
            runBlocking { viewModel.print(device, picture()) }
            printer.join(10000)
            // GS v 0 for 2 bytes x 2 rows, the rows, then ESC J 2 to feed past them.
            assertArrayEquals(
                byteArrayOf(29, 118, 48, 0, 2, 0, 2, 0, 0xFF.toByte(), 0, 0, 0, 27, 74, 2),
                received.toByteArray(),
            )
            assertNull(viewModel.state.progress)
        }
    }

    @Test
    fun aPictureGetsOnePreviewPerEnabledModeInTheStoredOrder() {
        // The stored list holds code and enabled pairs: codes 20, 0 and 10, with 0 turned off.
        // Previews keep that order and skip the disabled mode, giving 20 Halftone then 10
        // Dithering; the selected mode here is Dithering.
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences.DEFAULT", Context.MODE_PRIVATE)
            .edit().putString("print_modes", """[{"first":20,"second":true},{"first":0,"second":false},{"first":10,"second":true}]""")
            .commit()
        val viewModel = viewModel(NetworkPipeline(ExtendedProfile()))
        viewModel.updateBitmap(picture())
        // updateBitmap sets renderJob, and joining it waits for the previews to be rendered.
        runBlocking { viewModel.renderJob!!.join() }
        val previews = viewModel.state.printModes.map { it as ble.advertise.PrintModeItem }
        assertEquals(listOf(20 to "Halftone", 10 to "Dithering"), previews.map { it.code to it.name })
        assertEquals("Dithering", viewModel.state.selectedPrintMode?.name)
    }

    @Test
    fun aFailedPrintEndsTheProgress() {
        // A pipeline that reports 50% and then throws; print must return without rethrowing for
        // this test to pass, and the progress must be null afterwards.
        val viewModel = viewModel(object : ImageProcessor {
            override suspend fun printBitmap(
                bluetoothDeviceModel: BluetoothDeviceModel, bitmap: Bitmap, density: Int, copies: Int,
                onProgress: ProgressCallback, onPage: ProgressCallback,
            ) {
                onProgress.onProgress(50)
                throw java.io.IOException("printer unreachable")
            }
        })
        runBlocking { viewModel.print(BluetoothClassicDeviceModel(7, "Printer", "00:11:22:33:44:55", null), picture()) }
        assertNull(viewModel.state.progress)
    }

    @Test
    fun aModeTurnedOffIsStoredAndLosesItsPreview() {
        val viewModel = viewModel(NetworkPipeline(ExtendedProfile()))
        viewModel.updateBitmap(picture())
        // With code 0 off, only the 10 and 20 previews remain. A fresh PrintPreferences reads back
        // all three codes in ascending order with 0 off, which shows that the change was stored.
        viewModel.setPrintModeEnabled(PrintMode.THRESHOLD.code, false)
        runBlocking { viewModel.renderJob!!.join() }
        assertEquals(listOf(10, 20), viewModel.state.printModes.map { (it as ble.advertise.PrintModeItem).code })
        assertEquals(listOf(0 to false, 10 to true, 20 to true), PrintPreferences().printModes)
    }

    @Test
    fun aMemeFaceFromTheLibraryBecomesThePictureToPrint() {
        val png = java.io.ByteArrayOutputStream()
        picture().compress(Bitmap.CompressFormat.PNG, 100, png)
        // Serves the test picture's PNG from a loopback HTTP server on a free port. A loaded width
        // of 16 shows that this picture arrived, and the finally block stops the server at once
        // even when the assertion fails.
        val server = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        server.createContext("/faces/happy.png") { exchange ->
            exchange.sendResponseHeaders(200, png.size().toLong())
            exchange.responseBody.use { it.write(png.toByteArray()) }
        }
        server.start()
        try {
            val viewModel = viewModel(NetworkPipeline(ExtendedProfile()))
            (viewModel as printing.PrintExecutor).execute("http://127.0.0.1:${server.address.port}/faces/happy.png")
            val until = System.currentTimeMillis() + 10000
            while (viewModel.state.originalBitmap == null && System.currentTimeMillis() < until) Thread.sleep(20)
            assertEquals(16, viewModel.state.originalBitmap?.width)
        } finally {
            server.stop(0)
        }
    }
}
