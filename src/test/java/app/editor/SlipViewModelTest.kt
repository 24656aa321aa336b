/*
 * Drives the slip view model against a real PhotoEditorView under Robolectric's native graphics.
 * Each test installs a PhotoEditor into the state through update before acting. Tool choice is
 * checked on the drawing view's brush. An added picture is checked on the view's child count,
 * before and after a retry action. Background decoding and saving run on a separate thread while
 * the test idles the main looper, so their main-thread work can complete.
 */
package app.editor

import android.app.Application
import android.view.View
import app.ocr2.ConfigRepository
import app.ocr2.EventLogger
import app.ui.components.PhotoEditor
import ja.burhanrashid52.photoeditor.PhotoEditorView
import android.graphics.Bitmap
import app.ocr2.ImageProcessor
import app.ocr2.OcrServicesImpl
import app.ocr2.PrefsSource
import app.ocr2.PrintPreferences
import app.print.PrintViewModel
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.GlobalScope
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The slip editor's tool choice: only the tool changes, and the drawing tool turns the brush on with the state's colour and size. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class SlipViewModelTest {
    @Test
    fun theDrawingToolTurnsTheBrushOnWithTheStatesSettings() {
        val context = RuntimeEnvironment.getApplication()
        val view = PhotoEditorView(context)
        val editor = PhotoEditor(ja.burhanrashid52.photoeditor.PhotoEditor.Builder(context, view))
        // The event logger overrides nothing and relies on the interface's defaults.
        val viewModel = SlipViewModel(ConfigRepository(), object : EventLogger {})
        val start = viewModel.current<EditorUiState>()
        // The starting state is kept so that later checks can compare its text state by identity.
        viewModel.update(start.copy(photoEditor = editor, brushSize = 12f))

        // Tool 3 is recorded in the state but leaves drawing off.
        viewModel.selectTool(3)
        val drawing = editor.builder.drawingView!!
        assertEquals(3, viewModel.current<EditorUiState>().currentTool)
        assertFalse(drawing.isDrawingEnabled)

        viewModel.selectTool(7)
        val state = viewModel.current<EditorUiState>()
        assertEquals(7, state.currentTool)
        // The same text state object shows that selecting a tool copied only the tool field.
        assertSame(start.textState, state.textState)
        assertTrue(drawing.isDrawingEnabled)
        assertEquals(View.VISIBLE, drawing.visibility)
        // Black, the default brush colour, at the state's size.
        assertEquals(0xFF000000.toInt(), drawing.currentShapeBuilder.shapeColor)
        // 12f is the brush size put into the state at the start.
        assertEquals(12f, drawing.currentShapeBuilder.shapeSize)
    }

    @Test
    fun anAddedPictureIsClearedWithTheSlip() {
        val context = RuntimeEnvironment.getApplication()
        // Initializes the utility library with the application context before the jobs run.
        Utils.init(context)
        val view = PhotoEditorView(context)
        val editor = PhotoEditor(ja.burhanrashid52.photoeditor.PhotoEditor.Builder(context, view))
        val viewModel = SlipViewModel(ConfigRepository(), object : EventLogger {})
        viewModel.update(viewModel.current<EditorUiState>().copy(photoEditor = editor))
        // The image processor's print does nothing, so the presenter gets a print view model
        // without any Bluetooth work.
        val printer = PrintViewModel(ConfigRepository(), object : ImageProcessor {
            override suspend fun printBitmap(
                bluetoothDeviceModel: app.bluetooth.model.BluetoothDeviceModel, bitmap: Bitmap,
                density: Int, copies: Int, onProgress: app.print.ProgressCallback, onPage: app.print.ProgressCallback,
            ) = Unit
        }, PrintPreferences(), object : PrefsSource {}, OcrServicesImpl(null, null))
        val presenter = SlipPresenter(viewModel, printer) { _, _ -> Unit }
        val before = view.childCount

        // The job is invoked directly with GlobalScope and a null continuation. The 8×8 picture
        // adds one child to the view.
        BitmapSetJob(viewModel, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), null).invoke(GlobalScope, null)
        assertEquals(before + 1, view.childCount)

        // Action 0 brings the child count back to its starting value, removing the picture.
        RetryAction(presenter, 0).invoke()
        assertEquals(before, view.childCount)
        RetryAction(presenter, 5).invoke()
        // With 5, the state's tool becomes 6.
        assertEquals(6, viewModel.current<EditorUiState>().currentTool)
    }

    @Test
    fun aPickedPictureBecomesTheSlipsBackground() {
        val context = RuntimeEnvironment.getApplication()
        Utils.init(context)
        val file = java.io.File(context.cacheDir, "slip.png")
        // A 9×5 PNG, whose width differs from its height, so the check below confirms which
        // dimension was read.
        file.outputStream().use { Bitmap.createBitmap(9, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val view = PhotoEditorView(context)
        val viewModel = SlipViewModel(ConfigRepository(), object : EventLogger {})
        viewModel.update(viewModel.current<EditorUiState>().copy(photoEditor = PhotoEditor(ja.burhanrashid52.photoeditor.PhotoEditor.Builder(context, view))))

        // The picture is set on the main thread: run the job elsewhere and let the main looper work.
        val job = kotlin.concurrent.thread { runBlocking { DecodeUriCoroutine(viewModel, Uri.fromFile(file)).run() } }
        // Without idling the main looper, the job's main-thread work would never run. This loop
        // has no deadline.
        while (job.isAlive) {
            org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }

        // Width 9 shows that the decoded file, not some other drawable, became the source.
        assertEquals(9, (view.source.drawable as BitmapDrawable).bitmap.width)
    }

    @Test
    fun savingTheSlipGivesItsPicture() {
        val context = RuntimeEnvironment.getApplication()
        val view = PhotoEditorView(context)
        view.source.setImageBitmap(Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888))
        // Gives the view a 20×10 size to match its source picture.
        view.layout(0, 0, 20, 10)
        val viewModel = SlipViewModel(ConfigRepository(), object : EventLogger {})
        viewModel.update(viewModel.current<EditorUiState>().copy(photoEditor = PhotoEditor(ja.burhanrashid52.photoeditor.PhotoEditor.Builder(context, view))))
        var saved: Bitmap? = null

        val job = kotlin.concurrent.thread { runBlocking { SaveBitmapCoroutine(viewModel) { saved = it }.run() } }
        // Ten-second deadline. If the job is still running then, saved may be null and the
        // assertion below throws.
        val end = System.currentTimeMillis() + 10000
        while (job.isAlive && System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }

        // 20 matches the width of the source set on the view.
        assertEquals(20, saved!!.width)
    }
}
