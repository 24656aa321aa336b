package app.ocr

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import app.ui.common.AdRegistry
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
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * OCR as a user reaches it: Home's "Text from a picture" opens the OCR screen; a picked picture
 * comes into its state, recognizing shows the OCR content's own loading overlay (a progress
 * indicator) until the engine answers, here with no text (Tesseract is native, its data absent)
 * and so nothing to print; Clear drops picture and text; a recognized text goes with Print (once
 * the offerwall is over) to the print text screen.
 */
@RunWith(RobolectricTestRunner::class)
class OcrAppTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aPickedPictureIsRecognizedClearedAndItsTextPrinted() = AppDriver().use { driver ->
        driver.passIntro()
        driver.click(app.getString(R.string.home_ocr_text))
        driver.click("Pick image")
        val file = File(app.cacheDir, "page.png")
        file.outputStream().use { Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val request = shadowOf(driver.activity).nextStartedActivityForResult
        shadowOf(driver.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val viewModel = GlobalContext.get().get<OcrProcessor>()
        fun state() = viewModel.currentState() as OcrTextState
        assertTrue(driver.waitUntil { state().bitmap != null })
        assertEquals(20, state().bitmap!!.width)

        // While the state says loading, the content's overlay shows its progress indicator.
        fun progress() = driver.nodes().any { it.config.contains(SemanticsProperties.ProgressBarRangeInfo) }
        assertTrue(!progress())
        viewModel.setState(state().copy(isLoading = true))
        assertTrue(driver.waitUntil { progress() })
        viewModel.setState(state().copy(isLoading = false))
        assertTrue(driver.waitUntil { !progress() })

        driver.click("Recognize")
        AdRegistry.runPending()
        assertTrue(driver.waitUntil(20) { state().recognizedText != null && !state().isLoading })
        assertEquals("", state().recognizedText)
        assertTrue(driver.waitUntil { !progress() })
        fun printEnabled() = driver.nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Print" } }
            .config.getOrNull(SemanticsProperties.Disabled) == null
        assertTrue(driver.waitUntil { !printEnabled() })

        driver.click("Clear")
        assertTrue(driver.waitUntil { state().bitmap == null })
        assertNull(state().recognizedText)

        viewModel.setState(state().copy(recognizedText = "Hello OCR"))
        assertTrue(driver.waitUntil { printEnabled() })
        driver.click("Print")
        AdRegistry.runPending()
        // The print text screen's field holds the recognized text.
        assertTrue(driver.waitUntil { "Recognize" !in driver.texts() && "Hello OCR" in driver.texts() })
        assertTrue(driver.nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Hello OCR" })
    }
}
