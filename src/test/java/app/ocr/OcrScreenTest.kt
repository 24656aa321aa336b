/*
 * Builds the view model (ApiClient) directly from a ConfigRepository and an engine whose languages
 * flow holds a fixed two-code list. The test then runs LoadImageAction twice on GlobalScope: first
 * on a 12 x 7 PNG written to the cache, then on a file that was never written. The assertions read
 * the state right after each invoke, with no waiting.
 */
package app.ocr

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import app.ocr2.ConfigRepository
import app.ocr2.MemeRepository
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The OCR screen's view model: a picked picture lands in the state, one that can't be read clears it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class OcrScreenTest {
    /**
     * Only the languages flow is supplied; the test checks that it reaches state.languagesFlow
     * unchanged.
     */
    private val engine = object : MemeRepository {
        override val languages: StateFlow<Any?> = MutableStateFlow(listOf("eng", "vie"))
    }

    @Test
    fun aPickedPictureIsShownAndTheLanguagesFollowTheEngine() {
        val app = RuntimeEnvironment.getApplication()
        // Registers the application with utilcode before the view model is built.
        Utils.init(app)
        val file = File(app.cacheDir, "picked.png")
        // The width 12 differs from the height 7, so the width check shows that this decoded
        // picture itself landed in the state.
        file.outputStream().use { Bitmap.createBitmap(12, 7, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val viewModel = ApiClient(ConfigRepository(), engine)

        LoadImageAction(viewModel, Uri.fromFile(file), null).invoke(GlobalScope, null)

        val state = viewModel.state.value as OcrTextState
        assertEquals(12, state.bitmap.width)
        assertEquals(listOf("eng", "vie"), state.languagesFlow.value)
        // A picture that can't be read clears the shown one.
        LoadImageAction(viewModel, Uri.fromFile(File(app.cacheDir, "missing.png")), null).invoke(GlobalScope, null)
        assertNull((viewModel.state.value as OcrTextState).bitmap)
    }
}
