package app.richtext

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import app.navigation.RichText
import app.print.PrintViewModel
import app.route.navigate as navigateTo
import com.velnedex.common.android.AppDriver
import com.velnedex.common.android.R
import com.velnedex.common.android.draw
import com.velnedex.common.android.hasInk
import com.velnedex.common.android.typeAtCursor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * Rich text from the app's start: a bold line and a bulleted line typed in show as they print,
 * and print. Home has no action for it (nothing in the code opens the route but the graph), so
 * from Home the route is opened through the app's own navigation controller.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RichTextAppTest {
    private val app = RuntimeEnvironment.getApplication()


    /** The text as it prints (the one shown that no one edits). */
    private fun AppDriver.shown(): AnnotatedString = nodes()
        .filter { it.config.getOrNull(SemanticsProperties.EditableText) == null }
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
        .single { it.text.contains("Shopping") }

    @Test
    fun aBoldLineAndABulletArePrinted() = AppDriver().use { driver ->
        driver.passIntro()
        driver.navController().navigateTo(RichText.INSTANCE) {}
        assertTrue(driver.waitUntil { app.getString(R.string.title_actions) !in driver.texts() })
        driver.click(app.getString(R.string.rich_text_bold))
        driver.typeAtCursor("Shopping")
        driver.click(app.getString(R.string.rich_text_bold))
        driver.typeAtCursor("\n")
        driver.click(app.getString(R.string.rich_text_bullets))
        driver.typeAtCursor("Milk")

        val text = driver.shown()
        val title = text.text.indexOf("Shopping")
        assertTrue(text.spanStyles.any { it.item.fontWeight == FontWeight.Bold && it.start <= title && it.end >= title + 8 })
        val milk = text.text.indexOf("Milk")
        assertTrue(text.spanStyles.none { it.item.fontWeight == FontWeight.Bold && it.start <= milk && it.end > milk })
        assertTrue(text.text.substring(0, milk).trimEnd().endsWith("•"))

        driver.draw()
        val printer = GlobalContext.get().get<PrintViewModel>()
        driver.click(app.getString(R.string.print_text_print))
        assertTrue(driver.waitUntil { printer.state.originalBitmap != null })
        assertTrue(hasInk(printer.state.originalBitmap!!))
    }
}
