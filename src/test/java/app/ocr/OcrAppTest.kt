/*
 * Drives the whole app under Robolectric through AppDriver. A local HttpServer serves the bytes of
 * the system's eng.traineddata, and the downloader.origin system property points downloads at that
 * server. The test takes the OCR view model from Koin and waits on its OcrTextState, while it
 * checks the screen through Compose semantics nodes. The server and the property are set up before
 * the first click and removed in finally, so a failed assertion still frees the port and leaves no
 * origin behind for later tests.
 */
package app.ocr

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import app.ui.common.AdRegistry
import com.sun.net.httpserver.HttpServer
import com.velnedex.common.android.AppDriver
import com.velnedex.common.android.R
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress

/**
 * OCR as a user reaches it: Home's "Text from a picture" opens the OCR screen; the Language menu
 * lists the bundled languages, and choosing English downloads its data (Debian's eng.traineddata,
 * served on 127.0.0.1 through `downloader.origin`); a picked picture of printed words is recognized
 * by Tesseract, the words show, and Print (once the offerwall is over) opens the print text screen
 * with them. A blank picture recognizes nothing and Print stays off; Clear drops picture and text.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OcrAppTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aPickedPictureIsRecognizedClearedAndItsTextPrinted() = AppDriver().use { driver ->
        val data = File("/usr/share/tesseract-ocr/5/tessdata/eng.traineddata").readBytes()
        // Port 0 lets the system choose a free port; the chosen port is read back from
        // server.address when the origin is built.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every path gets the same bytes with an exact length, so whatever file path the
        // downloader asks for, it receives this data.
        server.createContext("/") { exchange -> exchange.sendResponseHeaders(200, data.size.toLong()); exchange.responseBody.use { it.write(data) } }
        server.start()
        System.setProperty("downloader.origin", "http://127.0.0.1:${server.address.port}")
        try {
            driver.passIntro()
            driver.click(app.getString(R.string.home_ocr_text))
            val viewModel = GlobalContext.get().get<OcrProcessor>()
            fun state() = viewModel.currentState() as OcrTextState
            // A loading indicator shows up as a node carrying ProgressBarRangeInfo, so when no
            // such node is left, loading has gone from the screen.
            fun progress() = driver.nodes().any { it.config.contains(SemanticsProperties.ProgressBarRangeInfo) }
            // Takes the first node whose text list includes "Print" and counts it as enabled when
            // it lacks the Disabled property; first throws if no such node is on screen.
            fun printEnabled() = driver.nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Print" } }
                .config.getOrNull(SemanticsProperties.Disabled) == null

            driver.click("Language")
            assertTrue(driver.waitUntil { "English" in driver.texts() && "German" in driver.texts() })
            driver.click("English")
            // Called after each click that starts gated work, so whatever AdRegistry holds pending
            // runs before the wait.
            AdRegistry.runPending()
            // The longer wait covers the download and the engine start: the selected code must be
            // "eng" and loading must be over.
            assertTrue(driver.waitUntil(30) { state().selectedLanguage?.code == "eng" && !state().isLoading })
            // The state can settle before the screen recomposes, so the removal of the progress
            // node is awaited on its own.
            assertTrue(driver.waitUntil { !progress() })

            // Draws the given lines in black on a white 900 x 260 picture, saves it as a PNG,
            // answers the screen's picker request with it, then presses Recognize and waits. With
            // no lines the picture stays blank.
            fun pick(vararg lines: String) {
                driver.click("Pick image")
                val bitmap = Bitmap.createBitmap(900, 260, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap).apply { drawColor(Color.WHITE) }
                val paint = Paint().apply { color = Color.BLACK; textSize = 64f; isAntiAlias = true }
                // Baselines start at 100 and step by 100, so two lines sit at 100 and 200, both
                // inside the 260 height at text size 64.
                lines.forEachIndexed { i, line -> canvas.drawText(line, 40f, 100f + i * 100f, paint) }
                // The line count is in the file name, so the blank picture and the two-line
                // picture go to separate files.
                val file = File(app.cacheDir, "page${lines.size}.png")
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                // The click on Pick image left an activity-for-result request; answering its
                // intent with RESULT_OK and the file's Uri is how the screen receives the picked
                // picture.
                val request = shadowOf(driver.activity).nextStartedActivityForResult
                shadowOf(driver.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
                assertTrue(driver.waitUntil { state().bitmap != null })
                driver.click("Recognize")
                AdRegistry.runPending()
                // A non-null recognizedText marks that recognition has finished, even when the
                // text is empty.
                assertTrue(driver.waitUntil(30) { state().recognizedText != null && !state().isLoading })
            }

            pick()
            // A blank picture gives an empty string, not null.
            assertEquals("", state().recognizedText)
            assertTrue(driver.waitUntil { !progress() && !printEnabled() })
            driver.click("Clear")
            assertTrue(driver.waitUntil { state().bitmap == null })
            // Clear sets the text back to null, not just to empty.
            assertNull(state().recognizedText)

            pick("HELLO WORLD", "PRINT THIS")
            val text = state().recognizedText!!
            // The recognized text is the failure message, so a failure shows what was read; only
            // containment is checked, so extra characters around the lines still pass.
            assertTrue(text, "HELLO WORLD" in text && "PRINT THIS" in text)
            assertTrue(driver.waitUntil { driver.texts().any { "PRINT THIS" in it } && printEnabled() })
            driver.click("Print")
            AdRegistry.runPending()
            // The print text screen's field holds the recognized text.
            assertTrue(driver.waitUntil { "Recognize" !in driver.texts() })
            // The editable field must equal the recognized text exactly, as a whole string.
            assertTrue(driver.nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == text })
        } finally {
            // Runs on success or failure, so the property and the port never outlive this test.
            System.clearProperty("downloader.origin")
            server.stop(0)
        }
    }
}
