package app.ocr

import android.app.Application
import android.graphics.Bitmap
import app.navigation.PrintText
import app.ocr2.ConfigRepository
import app.ocr2.TessdataManager
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The OCR screen's actions: recognizing a picture flags loading and ends with the engine's text
 * (none from the engine stand-in); the recognized text is handed to printing as a PrintText.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OcrActionsTest {
    @Test
    fun recognitionEndsWithTheEnginesTextAndTheTextGoesToPrinting() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val viewModel = ApiClient(ConfigRepository(), TessdataManager(app))
        val handed = mutableListOf<Any?>()
        val context = OcrJobContext(viewModel) { route, _ -> handed.add(route) }

        // No picture: nothing starts.
        PresenterAction(context, 1).invoke()
        assertFalse((viewModel.state.value as OcrTextState).isLoading)

        viewModel.setState(viewModel.currentState().copy(bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), recognizedText = "old"))
        PresenterAction(context, 1).invoke()
        val until = System.currentTimeMillis() + 10000
        while ((viewModel.state.value as OcrTextState).recognizedText == "old" && System.currentTimeMillis() < until) Thread.sleep(20)
        val state = viewModel.state.value as OcrTextState
        assertEquals("", state.recognizedText)
        assertFalse(state.isLoading)

        viewModel.setState(viewModel.currentState().copy(recognizedText = "Milk x2"))
        PresenterAction(context, 0).invoke()
        assertEquals(listOf<Any?>(PrintText("Milk x2")), handed)
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run what the test left on the main looper
    }
}
