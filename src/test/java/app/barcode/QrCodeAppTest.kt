package app.barcode

import com.google.zxing.BarcodeFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The QR code screen's job: typed text renders as the chosen code, and Print hands that code to the print screen. */
@RunWith(RobolectricTestRunner::class)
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
