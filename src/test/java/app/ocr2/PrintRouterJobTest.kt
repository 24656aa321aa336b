/*
 * Prints through a PrintRouter built with empty EventLogger and PrefsSource objects. Output goes
 * to Robolectric Bluetooth sockets, and the bytes written are read back from the socket shadow's
 * output sink. Each test wires an EscPosDriver and a BluetoothTransport to each other and keeps
 * the driver in the static BitmapPrinter.printer. tearDown disconnects and clears that driver, so
 * no connection carries into the next test.
 */
package app.ocr2

import android.app.Application
import android.graphics.Bitmap
import app.bluetooth.model.BluetoothClassicPrinterDeviceModel
import app.bluetooth.printing.BitmapPrintJob
import app.bluetooth.printing.BitmapPrinter
import com.blankj.utilcode.util.Utils
import jalvivia.sdk.dao.ExtendedProfile
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import printer.driver.EscPosDriver
import transport.BluetoothTransport
import java.io.IOException

/** A picture printed through the print router (as the DI builds it) reaches the Bluetooth printer. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class PrintRouterJobTest {

    /**
     * Both interfaces are implemented with no overrides, so only their default members are used.
     */
    private val router = PrintRouter(object : EventLogger {}, object : PrefsSource {})

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // Granted before each test so the Bluetooth connect and scan calls are permitted.
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN")
    }

    @After
    fun tearDown() {
        // The printer is static and shared, so it is disconnected and cleared after every test,
        // whether the test kept it or not.
        BitmapPrinter.printer?.disconnect()
        BitmapPrinter.printer = null
    }

    /** 16 x 2 dots: the left half of the first row black, the rest white. */
    private fun halfLine(): Bitmap {
        val bitmap = Bitmap.createBitmap(16, 2, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(0xFFFFFFFF.toInt())
        // Row one's first 8 of 16 dots are black; the expected raster below shows them as the
        // single byte 0xFF followed by zeros.
        for (x in 0 until 8) bitmap.setPixel(x, 0, 0xFF000000.toInt())
        return bitmap
    }

    /** An ESC/POS printer 16 dots wide at address. */
    private fun printerAt(address: String): BluetoothClassicPrinterDeviceModel {
        val profile = ExtendedProfile()
        profile.dotsPerLine = 16
        profile.mac = address
        return BluetoothClassicPrinterDeviceModel("POS-58", address, null, profile)
    }

    @Test
    fun twoCopiesReachTheConnectedPrinterAsEscPosRasters() {
        val device = printerAt("66:55:44:33:22:11")
        // The connection the settings keep open, as the device screen leaves it.
        val driver = EscPosDriver(device.printerProfile, RuntimeEnvironment.getApplication())
        val transport = BluetoothTransport(device.address)
        driver.connection = transport
        transport.setListener(driver)
        assertEquals("ok", transport.connectPersistent())
        BitmapPrinter.printer = driver

        val progress = mutableListOf<Int>()
        val pages = mutableListOf<Int>()
        val bitmap = halfLine()
        // The number before the callbacks is the copy count: with 2 copies, progress reports 1/2 =
        // 50 and 2/2 = 100, and the page callback gets 1 and 2.
        runBlocking { router.printBitmap(device, bitmap, 3, 2, { progress += it }, { pages += it }) }

        val sink = shadowOf(transport.socket).outputStreamSink
        // Read once after printBitmap returns, so everything the job wrote is already in the sink.
        val sent = ByteArray(sink.available()).also { sink.read(it) }
        // GS v 0 for 2 bytes x 2 rows, the rows, then ESC J 2 to feed past them; once per copy.
        val copy = byteArrayOf(29, 118, 48, 0, 2, 0, 2, 0, 0xFF.toByte(), 0, 0, 0, 27, 74, 2)
        assertArrayEquals(copy + copy, sent)
        assertEquals(listOf(50, 100), progress)
        assertEquals(listOf(1, 2), pages)
        // The router leaves the caller's picture usable rather than recycling it.
        assertFalse(bitmap.isRecycled)
    }

    @Test
    fun aCatPrinterGetsThePrintJobsPacketsInsteadOfEscPos() {
        val device = printerAt("66:55:44:33:22:12")
        // With profileClass "cat_printer" the output is not the ESC/POS raster. The expected bytes
        // come from running BitmapPrintJob directly on the same picture and device and joining its
        // packets in order.
        device.printerProfile.profileClass = "cat_printer"
        val driver = EscPosDriver(device.printerProfile, RuntimeEnvironment.getApplication())
        val transport = BluetoothTransport(device.address)
        driver.connection = transport
        transport.setListener(driver)
        assertEquals("ok", transport.connectPersistent())
        BitmapPrinter.printer = driver

        val bitmap = halfLine()
        runBlocking { router.printBitmap(device, bitmap, 3, 1, {}, {}) }

        val sink = shadowOf(transport.socket).outputStreamSink
        val sent = ByteArray(sink.available()).also { sink.read(it) }
        @Suppress("UNCHECKED_CAST")
        val packets = BitmapPrintJob(bitmap, device, 0, 1, null).invokeSuspend(Unit) as List<ByteArray>
        assertArrayEquals(packets.reduce { all, packet -> all + packet }, sent)
    }

    @Test
    fun aKeptConnectionThatFailsIsDroppedWithThePrint() {
        val device = printerAt("66:55:44:33:22:13")
        val driver = EscPosDriver(device.printerProfile, RuntimeEnvironment.getApplication())
        val transport = BluetoothTransport(device.address)
        driver.connection = transport
        transport.setListener(driver)
        // Kept, but the printer has gone away since.
        BitmapPrinter.printer = driver

        // connectPersistent is never called here, so the kept driver's transport has no open
        // connection. The print fails with IOException, and the router drops the kept printer.
        val failure = runCatching { runBlocking { router.printBitmap(device, halfLine(), 3, 1, {}, {}) } }

        assertTrue(failure.exceptionOrNull() is IOException)
        assertNull(BitmapPrinter.printer)
    }

    @Test(expected = IOException::class)
    fun aPrinterThatCannotBeReachedFailsThePrint() {
        // BitmapPrinter.printer is not set in this test, and an address that cannot be reached
        // ends the print in IOException.
        runBlocking { router.printBitmap(printerAt("not an address"), halfLine(), 3, 1, {}, {}) }
    }
}
