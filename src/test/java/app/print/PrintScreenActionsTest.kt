/*
 * Drives the print screen's picture and print actions through an ImageSelectHandler wired to a
 * real CropExecutor, a PrintViewModel built from stub settings and services, and a completion
 * callback that records every route it is handed. Picking goes through PrintValueReference and
 * printing through PrintActionReference, each built on the same handler. Each test reads back the
 * recorded routes, the cropper's bitmap flow and the view model's state. The preferences start
 * empty in each test, so the crop setting is unset until a test writes it.
 */
package app.print

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.cropper.CropExecutor
import app.navigation.Crop
import app.navigation.ScanPrinter
import app.ocr2.ConfigRepository
import app.ocr2.EventLogger
import app.ocr2.LanguagePrefs
import app.ocr2.OcrServicesImpl
import app.ocr2.PrefsSource
import app.ocr2.PrintPreferences
import app.ocr2.PrintRouter
import com.blankj.utilcode.util.Utils
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The print screen's picture and print actions: a picked picture goes to the crop screen while
 * cropping is on, else straight to the print view model; printing with no printer connected opens
 * the printer scan.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrintScreenActionsTest {
    @org.junit.After
    fun runScheduledFrame() = org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the Compose work left on the main looper

    /**
     * Every route passed to the completion callback, in call order; the options argument is
     * dropped.
     */
    private val routes = mutableListOf<Any?>()
    private lateinit var viewModel: PrintViewModel
    private lateinit var cropper: CropExecutor
    private lateinit var handler: ImageSelectHandler

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        viewModel = PrintViewModel(
            ConfigRepository(), PrintRouter(object : EventLogger {}, object : PrefsSource {}),
            PrintPreferences(), LanguagePrefs(), OcrServicesImpl(null, null)
        )
        cropper = CropExecutor()
        handler = ImageSelectHandler(cropper, viewModel, object : CompletionCallback {
            override fun invoke(route: Any?, options: Any?) { routes.add(route) }
        })
    }

    /**
     * Writes an 8 x 4 PNG to the same cache file on each call and returns its file URI, so a width
     * of 8 later identifies this picture.
     */
    private fun pictureUri(): Uri {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png")
        file.outputStream().use { Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    @Test
    fun aPickedPictureIsCroppedFirstOnlyWhileCroppingIsOn() {
        PrintValueReference(handler, 4).invoke(pictureUri())
        // Loading is asynchronous: this waits up to ten seconds for the cropper's first non-null
        // bitmap and fails with a timeout otherwise.
        val toCrop = runBlocking { withTimeout(10000) { cropper.bitmap.first { it != null } } }
        assertEquals(8, toCrop!!.width)
        assertEquals(listOf<Any?>(Crop.INSTANCE), routes)
        // With the crop setting still unset, the picture goes only to the cropper, and the view
        // model has none yet.
        assertNull(viewModel.state.originalBitmap)

        RuntimeEnvironment.getApplication().getSharedPreferences("preferences.DEFAULT", Context.MODE_PRIVATE)
            .edit().putBoolean("settings.CROP_IMAGE", false).commit()
        PrintValueReference(handler, 4).invoke(pictureUri())
        val until = System.currentTimeMillis() + 10000
        // The view model loads the picture asynchronously, so this polls every 20 ms for up to ten
        // seconds.
        while (viewModel.state.originalBitmap == null && System.currentTimeMillis() < until) Thread.sleep(20)
        assertEquals(8, viewModel.state.originalBitmap!!.width)
        // Still one route: with cropping off, no crop screen is opened.
        assertEquals(1, routes.size)
    }

    @Test
    fun printingWithNoPrinterConnectedOpensThePrinterScan() {
        PrintActionReference(handler, 3).invoke()
        assertEquals(listOf<Any?>(ScanPrinter.INSTANCE), routes)
        assertNull(viewModel.state.progress)
    }
}
