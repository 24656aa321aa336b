/*
 * Drives the running app from Home to the print-text screen and checks what reaches the print view
 * model. Typed text yields a bitmap with ink whose shape matches the text renderer's own output.
 * Blank text leaves the Print button disabled and no bitmap set. Both tests open the screen the
 * same way and wait before typing.
 */
package app.render

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.print.PrintViewModel
import com.velnedex.common.android.AppDriver
import com.velnedex.common.android.R
import com.velnedex.common.android.hasInk
import com.velnedex.common.android.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Print text from the app's start: Home's Print text, the text typed, Print. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrintTextAppTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun AppDriver.openPrintText() {
        passIntro()
        click(app.getString(R.string.home_print_text))
        // The click alone does not show that the screen changed, so the test waits until the
        // actions title has left the visible texts; typing sooner could land on Home.
        assertTrue(waitUntil { app.getString(R.string.title_actions) !in texts() })
    }

    @Test
    fun theTypedTextIsPrinted() = AppDriver().use { driver ->
        driver.openPrintText()
        driver.type("Hello\nprinter")
        driver.click(app.getString(R.string.print_text_print))
        val printer = GlobalContext.get().get<PrintViewModel>()
        assertTrue(driver.waitUntil { printer.state.originalBitmap != null })
        // The picture printed is the text as the renderer draws it: two rows of ink.
        val printed = printer.state.originalBitmap!!
        val rendered = TextRenderer("Hello\nprinter").render()
        // Sizes are compared as height over width within 0.05, so a print at another width still
        // matches: a 200x100 render and a 576x288 print both give 0.5.
        assertEquals(rendered.height.toFloat() / rendered.width, printed.height.toFloat() / printed.width, 0.05f)
        assertTrue(hasInk(printed))
    }

    @Test
    fun aBlankTextIsNotPrinted() = AppDriver().use { driver ->
        driver.openPrintText()
        driver.type("   ")
        // The button is found by its semantics text, not clicked, so its disabled flag can be
        // read; first throws if no node carries that text.
        val print = driver.nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == app.getString(R.string.print_text_print) } }
        assertTrue(print.config.contains(SemanticsProperties.Disabled))
        assertNull(GlobalContext.get().get<PrintViewModel>().state.originalBitmap)
    }
}
