package app.editor

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import app.ocr2.ConfigRepository
import app.ocr2.EventLogger
import app.ui.components.PhotoEditor
import ja.burhanrashid52.photoeditor.PhotoEditorView
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The slip editor's text step: the text is drawn as a picture onto the slip and the first tool is chosen again. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class TextBitmapJobTest {
    @org.junit.After
    fun runScheduledFrame() = org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the Compose work left on the main looper

    private fun pictures(view: android.view.ViewGroup): List<Bitmap> =
        (0 until view.childCount).flatMap { i ->
            val child = view.getChildAt(i)
            if (child is android.view.ViewGroup) pictures(child)
            else listOfNotNull(((child as? ImageView)?.drawable as? BitmapDrawable)?.bitmap)
        }

    @Test
    fun theTextBecomesAPictureOnTheSlipOneRowPerLine() {
        val context = RuntimeEnvironment.getApplication()
        val view = PhotoEditorView(context)
        val editor = PhotoEditor(ja.burhanrashid52.photoeditor.PhotoEditor.Builder(context, view))
        val viewModel = SlipViewModel(ConfigRepository(), object : EventLogger {})
        viewModel.update(viewModel.current<EditorUiState>().copy(photoEditor = editor, currentTool = 5))
        val before = pictures(view).toSet()

        TextBitmapJob(viewModel, "Table 4\nNo onions", null).invoke(GlobalScope, null)

        // The photo editor frames the added picture with its own icons; the text is the picture two
        // rows high (each row is the height of a one-line picture, give or take rounding).
        val one = app.render.TextRenderer("Table 4").render()
        val added = pictures(view).filter { it !in before }
        val text = added.single { it.height > one.height }
        assertTrue(text.height in 2 * one.height - 1..2 * one.height && text.width >= one.width)
        // Some of the picture is ink (the text), the rest transparent.
        val pixels = IntArray(text.width * text.height)
        text.getPixels(pixels, 0, text.width, 0, 0, text.width, text.height)
        assertTrue(pixels.any { it ushr 24 != 0 } && pixels.any { it == 0 })
        assertEquals(0, viewModel.current<EditorUiState>().currentTool)
    }
}
