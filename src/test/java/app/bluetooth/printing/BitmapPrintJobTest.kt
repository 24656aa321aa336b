package app.bluetooth.printing

import android.graphics.Bitmap
import android.graphics.Color
import app.bluetooth.model.BluetoothClassicDeviceModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import printer.config.PacketBuilder
import printer.config.PrinterCommands
import printer.config.StatusCodes

/** The cat-printer job: a picture turned into framed packets, rows packed eight dots a byte. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class BitmapPrintJobTest {

    @Suppress("UNCHECKED_CAST")
    private fun packets(bitmap: Bitmap, name: String, paperType: Int, copies: Int): List<ByteArray> {
        val job = BitmapPrintJob(bitmap, BluetoothClassicDeviceModel(7, name, "00:11:22:33:44:55", null), paperType, copies, null)
        return runBlocking(block = job as suspend CoroutineScope.() -> List<ByteArray>)
    }

    @Test
    fun pictureBecomesSetupImageRowsAndFeeds() {
        val bitmap = Bitmap.createBitmap(16, 3, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        bitmap.setPixel(0, 0, Color.BLACK)
        bitmap.setPixel(15, 0, Color.BLACK)
        for (x in 8 until 16) bitmap.setPixel(x, 1, Color.BLACK)

        val packets = packets(bitmap, "MX02", 0, 1)

        // Paper type 0 selects the fifth paper sequence; MX02 feeds twice per copy.
        assertEquals(8, packets.size)
        assertArrayEquals(PrinterCommands.sequence5, packets[0])
        assertArrayEquals(StatusCodes.statusReady, packets[1])
        assertArrayEquals(PacketBuilder.build(0xBD.toByte(), 60), packets[3])
        assertArrayEquals(StatusCodes.statusCoverOpen, packets[4])
        assertArrayEquals(StatusCodes.statusCoverOpen, packets[5])
        assertArrayEquals(StatusCodes.statusPaper, packets[6])
        assertArrayEquals(StatusCodes.commandHeaderA, packets[7])

        // The image block: speed 10000 low byte first, the two headers, then one 0xA2 packet per
        // row, dots packed least significant bit first; room for 3 rows of 16 dots.
        val image = packets[2]
        assertEquals((2 + 8) * 3 + 28, image.size)
        val expected = PacketBuilder.build(0xAF.toByte(), 0x10, 0x27) +
            StatusCodes.commandHeaderB +
            PacketBuilder.build(0xBD.toByte(), 60) +
            PacketBuilder.build(0xA2.toByte(), 0x01, 0x80.toByte()) +
            PacketBuilder.build(0xA2.toByte(), 0x00, 0xFF.toByte()) +
            PacketBuilder.build(0xA2.toByte(), 0x00, 0x00)
        // The last row is sent too.
        assertArrayEquals(expected, image.copyOf(expected.size))
    }
}
