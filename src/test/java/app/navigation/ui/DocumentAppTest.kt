package app.navigation.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import app.print.PrintViewModel
import app.ui.common.AdRegistry
import com.velnedex.common.android.AppDriver
import com.rajat.pdfviewer.PdfRendererView
import com.velnedex.common.android.R
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * PDF documents as a user reaches them (the app opens, the intro is accepted, Home's "Print a
 * document"): a two-page PDF picked from the device shows its two pages, and the second one
 * chosen goes to the print screen as a picture.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentAppTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Each page filled with its own colour (RGB). */
    private val colours = intArrayOf(0xCC2222, 0x2222CC)

    /** A PDF of two pages, each a rectangle of its colour over the whole page. */
    private fun twoPages(): ByteArray = PDDocument().use { document ->
        for (colour in colours) {
            val page = PDPage()
            document.addPage(page)
            PDPageContentStream(document, page).use { content ->
                content.setNonStrokingColor(java.awt.Color(colour))
                content.addRect(0f, 0f, page.mediaBox.width, page.mediaBox.height)
                content.fill()
            }
        }
        ByteArrayOutputStream().also { document.save(it) }.toByteArray()
    }

    private fun documentView(view: View): PdfRendererView? = when (view) {
        is PdfRendererView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { documentView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aPickedPdfShowsItsPagesAndOneIsPrinted() {
        val pdf = twoPages()
        val uri = Uri.parse("content://com.android.externalstorage.documents/document/two-pages.pdf")
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(pdf) }
        AppDriver().use { driver ->
            driver.passIntro()
            driver.click(app.getString(R.string.home_print_document))
            // Once Home has left (the screens cross on frames after the click).
            assertTrue(driver.waitUntil { app.getString(R.string.home_print_text) !in driver.texts() })
            val activity = driver.activity

            // Import PDF opens the device's document picker for PDFs; the test picks its file.
            driver.click("Import PDF")
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
            assertTrue(picker.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.contains("application/pdf"))
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
            // Once the document's view has read its two pages and the screen shows it (the empty
            // page's own Import PDF gone, the bottom bar's Pages there).
            assertTrue(driver.waitUntil(30) {
                documentView(activity.window.decorView)?.getLoadedBitmaps()?.size == 2 &&
                    driver.texts().count { it == "Import PDF" } == 1 && "Pages" in driver.texts()
            })

            // Its pages are read (once the offerwall is over: no ad here, the test closes it) and
            // shown with the count.
            driver.click("Pages")
            AdRegistry.runPending()
            assertTrue(driver.texts().toString(), driver.waitUntil(30) { driver.texts().containsAll(listOf("1 / 2", "2 / 2")) })

            // The second page chosen and printed: the print screen gets it as a picture.
            driver.click("2 / 2")
            driver.click("Print")
            AdRegistry.runPending()
            val printer = GlobalContext.get().get<PrintViewModel>()
            assertTrue(driver.waitUntil(30) { printer.state.originalBitmap != null })
            val picture = printer.state.originalBitmap!!
            assertEquals(colours[1] or 0xFF000000.toInt(), picture.getPixel(picture.width / 2, picture.height / 2))
        }
    }
}
