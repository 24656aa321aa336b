package app.barcode

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A text the chosen format can't hold (each class in a JVM of its own: Compose's one UI dispatcher). */
@RunWith(RobolectricTestRunner::class)
class QrCodeFormatRuleTest : QrCodeScreenHost() {
    /** EAN-13 holds digits only: letters render no code, and Print hands nothing on and stays. */
    @Test
    fun textTheFormatCantHoldIsNeitherShownNorPrinted() = openQrCode { root, _, printed ->
        click(root, "QR CODE")
        click(root, "EAN 13")
        type(root, "59012341234AB")
        click(root, "Print")
        assertTrue(!shows(root, "59012341234AB"))
        assertNull(printed())
        assertTrue(withText(root, "EAN 13") != null)

        // The same format holds digits.
        type(root, "5901234123457")
        waitFor { shows(root, "5901234123457") }
        assertTrue(shows(root, "5901234123457"))
    }
}
