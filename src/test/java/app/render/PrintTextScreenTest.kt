package app.render

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.nav.ScreenDriver
import app.navigation.PrintText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Print text: the route's text in the field, typed text printed as the app renders a text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrintTextScreenTest {
    private lateinit var app: ScreenDriver

    @Before
    fun start() {
        app = ScreenDriver()
    }

    @After
    fun stop() = app.close()

    private fun field() = app.nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }.single()

    @Test
    fun theTypedTextIsPrinted() {
        // OCR opens the screen with the recognized text.
        app.open(PrintText("Table 4"))
        assertEquals("Table 4", field())

        app.type("Hello\nprinter")
        app.click("Print")
        val printed = app.printed()
        // The picture printed is the text as the renderer draws it: two rows (its shape kept).
        val rendered = TextRenderer("Hello\nprinter").render()
        assertEquals(rendered.height.toFloat() / rendered.width, printed!!.height.toFloat() / printed.width, 0.05f)
    }

    @Test
    fun aBlankTextIsNotPrinted() {
        app.open(PrintText(""))
        app.type("   ")
        assertFalse(app.enabled("Print"))
        assertNull(app.printer.state.originalBitmap)
    }
}
