package app.richtext

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import app.nav.ScreenDriver
import app.navigation.RichText
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Rich text: a bold line and a bulleted line typed in show as they print, and print. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RichTextScreenTest {
    private lateinit var app: ScreenDriver

    @Before
    fun start() {
        app = ScreenDriver()
    }

    @After
    fun stop() = app.close()

    /** The text as it prints (the one shown that no one edits). */
    private fun shown(): AnnotatedString = app.nodes()
        .filter { it.config.getOrNull(SemanticsProperties.EditableText) == null }
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
        .single { it.text.contains("Shopping") }

    @Test
    fun aBoldLineAndABulletArePrinted() {
        app.open(RichText.INSTANCE)
        app.click("Bold")
        app.typeAtCursor("Shopping")
        app.click("Bold")
        app.typeAtCursor("\n")
        app.click("Bulleted list")
        app.typeAtCursor("Milk")

        val text = shown()
        val title = text.text.indexOf("Shopping")
        assertTrue(text.spanStyles.any { it.item.fontWeight == FontWeight.Bold && it.start <= title && it.end >= title + 8 })
        val milk = text.text.indexOf("Milk")
        assertTrue(text.spanStyles.none { it.item.fontWeight == FontWeight.Bold && it.start <= milk && it.end > milk })
        assertTrue(text.text.substring(0, milk).trimEnd().endsWith("•"))

        app.draw()
        app.click("Print")
        assertTrue(app.hasInk(app.printed()!!))
    }
}
