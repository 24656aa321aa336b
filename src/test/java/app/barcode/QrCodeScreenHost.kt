/*
 * Base for the QR code screen tests. openQrCode starts the app through AppDriver, passes the
 * intro, taps Home's QR code entry and waits for Home to go. It then hands the test the decor
 * view, the driver and a getter for the print view model's original bitmap. The other helpers find
 * the Compose root under a view, read its merged semantics tree and act through semantics actions
 * instead of touch events. Each action is followed by idle, and waitFor polls a condition.
 */
package app.barcode

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.print.PrintState
import app.print.PrintViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.velnedex.common.android.AppDriver
import com.velnedex.common.android.R
import org.koin.mp.KoinPlatformTools
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Opens the QR code screen as a user reaches it (the app opens, the intro is accepted, Home's QR
 * code) and works it through its semantics.
 */
abstract class QrCodeScreenHost {
    /**
     * Depth-first, in child order: returns the first view that implements RootForTest, or null
     * when there is none under the view.
     */
    protected fun findCompose(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findCompose(view.getChildAt(it)) }
        else -> null
    }

    /** What shows, once laid out (Robolectric draws no frames). */
    @OptIn(ExperimentalComposeUiApi::class)
    protected fun nodes(root: View) = findCompose(root)!!.also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    /**
     * Returns the first merged node whose Text list holds an exact match, or null; tests use null
     * to check that a screen has gone.
     */
    protected fun withText(root: View, text: String): SemanticsNode? = nodes(root).firstOrNull {
        it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true
    }

    protected fun click(root: View, text: String) {
        // Either !! throws when no node has the text or it has no click action, which fails the
        // test at the click.
        withText(root, text)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * Ten rounds of looper idling (each up to 100 ms) with a 20 ms real sleep between them, giving
     * work on other threads time to post back.
     */
    protected fun idle() {
        for (i in 0 until 10) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /**
     * At most 50 checks, with 100 ms of sleep and an idle between them; after about five seconds
     * it returns without failing, so callers assert the outcome themselves.
     */
    protected fun waitFor(done: () -> Boolean) {
        for (i in 0 until 50) {
            if (done()) return
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
    }

    protected fun type(root: View, text: String) {
        // Takes the first node with a SetText action, so the wanted field must be the only one or
        // come first.
        val field = nodes(root).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        // SetText replaces the field's value, so a second type call does not append to the first.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    protected fun decode(code: Bitmap): com.google.zxing.Result {
        val pixels = IntArray(code.width * code.height)
        code.getPixels(pixels, 0, code.width, 0, 0, code.width, code.height)
        // MultiFormatReader tries every format it supports, so the Result's barcodeFormat shows
        // which code was drawn; it throws NotFoundException when none is found.
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(code.width, code.height, pixels))))
    }

    /**
     * An exact match against any of a node's content descriptions; tests pass the encoded text.
     */
    protected fun shows(root: View, description: String) =
        nodes(root).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }

    /** Opens the app as a user does (App, MainActivity, the intro accepted), then Home's QR code. */
    protected fun openQrCode(test: (root: View, driver: AppDriver, printed: () -> Bitmap?) -> Unit) {
        val app = RuntimeEnvironment.getApplication()
        AppDriver().use { driver ->
            driver.passIntro()
            // Taken from the string resource, so the tap matches the text that the current locale
            // shows.
            driver.click(app.getString(R.string.home_qr_code))
            // Once Home has left (the screens cross on frames after the click).
            driver.waitUntil { app.getString(R.string.home_print_text) !in driver.texts() }
            // Looked up once; the getter below reads its state on each call, so the test sees the
            // latest bitmap.
            val printer = KoinPlatformTools.defaultContext().get().get<PrintViewModel>(PrintViewModel::class)
            test(driver.activity.window.decorView, driver) { (printer.state as PrintState).originalBitmap }
        }
    }
}
