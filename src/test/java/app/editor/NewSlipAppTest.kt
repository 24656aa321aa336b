package app.editor

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.print.PrintViewModel
import com.velnedex.common.android.AppDriver
import com.velnedex.common.android.WebApiHost
import com.velnedex.common.android.R
import ja.burhanrashid52.photoeditor.PhotoEditorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The new slip from the app's start (MainActivity, Home's actions page), the web API stand-in on
 * 127.0.0.1 serving the frames' templates.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewSlipAppTest : WebApiHost() {
    private val app = RuntimeEnvironment.getApplication()

    private inline fun <reified T : Any> get(): T = GlobalContext.get().get(T::class)

    private fun slip(): PhotoEditorView = get<EditorRepository>().current<EditorUiState>().photoEditor!!.builder.photoEditorView

    private fun AppDriver.openSlip(): PhotoEditorView {
        click(app.getString(R.string.home_new_slip))
        // Home has gone (its own Print button too) once the editor has its slip.
        assertTrue(waitUntil { get<EditorRepository>().current<EditorUiState>().photoEditor != null && app.getString(R.string.title_actions) !in texts() })
        return slip()
    }

    /** Types [text] in the text tool and adds it; waits for the item on the slip. */
    private fun AppDriver.addText(view: PhotoEditorView, text: String) {
        val before = view.childCount
        click(app.getString(R.string.slip_add_text))
        assertTrue(waitUntil { nodes().any { it.config.getOrNull(SemanticsActions.SetText) != null } })
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        click(app.getString(android.R.string.ok))
        assertTrue(waitUntil { view.childCount == before + 1 })
    }

    private fun AppDriver.back() {
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil(2) { false }
    }

    @Test
    fun slipItemsAreKeptAfterReopeningAndPrinted() = AppDriver().use { driver ->
        driver.passIntro()
        val view = driver.openSlip()
        val empty = view.childCount
        driver.addText(view, "Coffee")
        driver.addText(view, "Tea")

        // Home, then the editor again: the same slip with its two items.
        driver.back()
        driver.waitForText(app.getString(R.string.title_actions))
        assertSame(view, driver.openSlip())
        assertTrue(view.isAttachedToWindow)
        assertEquals(empty + 2, view.childCount)

        // Print hands the slip's picture (the two texts in ink) to the print screen.
        val printer = get<PrintViewModel>()
        driver.click(app.getString(R.string.slip_print))
        assertTrue(driver.waitUntil { printer.state.originalBitmap != null })
        val printed = printer.state.originalBitmap!!
        val pixels = IntArray(printed.width * printed.height).also { printed.getPixels(it, 0, printed.width, 0, 0, printed.width, printed.height) }
        assertTrue(pixels.any { it ushr 24 > 128 && (it shr 16 and 0xFF) < 128 })
    }

    @Test
    fun clearingAsksFirst() = AppDriver().use { driver ->
        driver.passIntro()
        val view = driver.openSlip()
        val empty = view.childCount
        driver.addText(view, "Coffee")

        driver.click(app.getString(R.string.slip_clear))
        driver.waitForText("Confirm clear ?")
        assertEquals(empty + 1, view.childCount)
        driver.click(app.getString(android.R.string.cancel))
        assertEquals(empty + 1, view.childCount)

        driver.click(app.getString(R.string.slip_clear))
        driver.click(app.getString(android.R.string.ok))
        assertTrue(driver.waitUntil { view.childCount == empty })
    }
}
