package app.barcode

import android.Manifest
import app.bluetooth.model.BluetoothClassicPrinterDeviceModel
import app.bluetooth.printing.BitmapPrinter
import app.brivinor.connect
import app.ocr2.DownloadManager
import app.ocr2.OcrServicesImpl
import app.print.PrintViewModel
import com.google.zxing.BarcodeFormat
import escpos.command.EmulatorJobTest
import escpos.command.PrintEmulator
import jalvivia.sdk.dao.ExtendedProfile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import printer.driver.ConnectedDriver
import transport.BluetoothTransport
import java.io.ByteArrayOutputStream

/**
 * The QR code screen's job: typed text renders as the chosen code, and Print hands that code to the
 * print screen, whose Print sends it to the connected printer, whose page (the emulator's) reads back as the code.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrCodeAppTest : QrCodeScreenHost() {
    @Test
    fun typedTextIsPrintedAsAQrCodeAndACode128Barcode() = openQrCode { root, driver, printed ->
        // A QR code, the screen's first format.
        type(root, "https://velnedex.example/42")
        waitFor { shows(root, "https://velnedex.example/42") }
        click(root, "Print")
        waitFor { printed() != null }
        val qr = decode(printed()!!)
        assertEquals(BarcodeFormat.QR_CODE, qr.barcodeFormat)
        assertEquals("https://velnedex.example/42", qr.text)
        // The print screen has opened in its place.
        waitFor { withText(root, "QR CODE") == null }
        assertNull(withText(root, "QR CODE"))
        // Printed on a connected printer 192 dots wide: the emulator's page of the bytes it receives decodes.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val profile = ExtendedProfile().also { it.mac = "66:55:44:33:22:11"; it.dotsPerLine = 192 }
        val services = GlobalContext.get().get<DownloadManager>() as OcrServicesImpl
        runBlocking { services.connect(BluetoothClassicPrinterDeviceModel("POS-58", profile.mac, null, profile), true) }
        val sink = shadowOf(((BitmapPrinter.printer as ConnectedDriver).connection as BluetoothTransport).socket).outputStreamSink
        assertTrue(driver.waitUntil { "Threshold" in driver.texts() })
        driver.click("Threshold")
        driver.click("Print")
        // The stand-in socket holds 1 KiB and its writer waits up to a second for room: the bytes are taken as they come.
        val sent = ByteArrayOutputStream()
        val take = { ByteArray(sink.available()).also { sent.write(it, 0, sink.read(it)) } }
        assertTrue(driver.waitUntil(30) { take(); GlobalContext.get().get<PrintViewModel>().state.progress == null && sent.size() > 0 })
        take()
        val emulator = PrintEmulator(app, sent.toByteArray(), 192)
        EmulatorJobTest.run(emulator)
        val page = EmulatorJobTest.page(emulator)
        assertEquals("https://velnedex.example/42", EmulatorJobTest.readQr(page, 0, page.height))

        // Back on the screen, Code 128 is chosen from the list of formats.
        driver.activity.onBackPressedDispatcher.onBackPressed()
        waitFor { withText(root, "QR CODE") != null }
        click(root, "QR CODE")
        click(root, "CODE 128")
        type(root, "SKU-0042")
        click(root, "Print")
        waitFor { printed()?.let { decode(it).text } == "SKU-0042" }
        val barcode = decode(printed()!!)
        assertEquals(BarcodeFormat.CODE_128, barcode.barcodeFormat)
        assertEquals("SKU-0042", barcode.text)
    }
}
