package app.ocr2

import android.app.Application
import android.graphics.Bitmap
import app.bluetooth.model.BluetoothClassicPrinterDeviceModel
import com.blankj.utilcode.util.Utils
import jalvivia.sdk.dao.ExtendedProfile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import printer.driver.PrinterStandIn
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket

/** A picture printed through the print router (as the DI builds it) reaches the device's printer. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class PrintRouterJobTest {

    private val router = PrintRouter(object : EventLogger {}, object : PrefsSource {})

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
    }

    /** 16 x 2 dots: the left half of the first row black, the rest white. */
    private fun halfLine(): Bitmap {
        val bitmap = Bitmap.createBitmap(16, 2, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(0xFFFFFFFF.toInt())
        for (x in 0 until 8) bitmap.setPixel(x, 0, 0xFF000000.toInt())
        return bitmap
    }

    /** An ESC/POS printer whose profile points at port on 127.0.0.1. */
    private fun printerOn(port: Int): BluetoothClassicPrinterDeviceModel {
        val profile = ExtendedProfile()
        profile.dotsPerLine = 16
        profile.host = "127.0.0.1"
        profile.port = port
        profile.mac = "66:55:44:33:22:11"
        return BluetoothClassicPrinterDeviceModel("POS-58", "66:55:44:33:22:11", null, profile)
    }

    @Test
    fun twoCopiesOfThePictureReachThePrinterAsEscPosRasters() {
        PrinterStandIn().use { printer ->
            val progress = mutableListOf<Int>()
            val pages = mutableListOf<Int>()
            val bitmap = halfLine()
            runBlocking {
                router.printBitmap(printerOn(printer.port()), bitmap, 3, 2, { progress += it }, { pages += it })
            }
            // GS v 0 for 2 bytes x 2 rows, the rows, then ESC J 2 to feed past them; once per copy.
            val copy = byteArrayOf(29, 118, 48, 0, 2, 0, 2, 0, 0xFF.toByte(), 0, 0, 0, 27, 74, 2)
            assertArrayEquals(copy + copy, printer.bytes())
            assertEquals(listOf(50, 100), progress)
            assertEquals(listOf(1, 2), pages)
            // The caller's picture stays usable.
            assertTrue(!bitmap.isRecycled)
        }
    }

    @Test(expected = IOException::class)
    fun aPrinterThatCannotBeReachedFailsThePrint() {
        val port = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { it.localPort }
        runBlocking { router.printBitmap(printerOn(port), halfLine(), 3, 1, {}, {}) }
    }
}
