package app.notes

import app.print.PrintViewModel
import com.velnedex.common.android.AppDriver
import com.velnedex.common.android.WebApiHost
import com.velnedex.common.android.R
import com.velnedex.common.android.draw
import com.velnedex.common.android.hasInk
import com.velnedex.common.android.type
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The notes graph from the app's start: Home's notes page shows the label templates the web API
 * stand-in (127.0.0.1) serves; a to-do template opens the to-do list, whose lines print; a
 * sticky note's picture, fetched from the stand-in, goes to the print screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotesTemplatesAppTest : WebApiHost() {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aToDoTemplateOpensTheToDoListWhichPrints() = AppDriver().use { driver ->
        driver.passIntro()
        driver.click(app.getString(R.string.title_preferences))
        val toDo = Regex("To-do lists \\d+")
        assertTrue(driver.waitUntil(30) { driver.texts().any { toDo.matches(it) } })
        driver.click(driver.texts().first { toDo.matches(it) })
        // The to-do list alone shows (Home has gone), its title the tree's.
        assertTrue(driver.waitUntil { app.getString(R.string.title_actions) !in driver.texts() })
        driver.waitForText("To-do list")
        driver.type("Milk")
        driver.click(app.getString(R.string.to_do_add))
        driver.waitForText("Milk")
        driver.draw()
        val printer = GlobalContext.get().get<PrintViewModel>()
        driver.click(app.getString(R.string.to_do_print))
        assertTrue(driver.waitUntil { printer.state.originalBitmap != null })
        assertTrue(hasInk(printer.state.originalBitmap!!))
    }

    @Test
    fun aStickyNoteGoesToThePrintScreen() = AppDriver().use { driver ->
        driver.passIntro()
        driver.click(app.getString(R.string.title_preferences))
        val note = Regex("Sticky notes \\d+")
        assertTrue(driver.waitUntil(30) { driver.texts().any { note.matches(it) } })
        val printer = GlobalContext.get().get<PrintViewModel>()
        driver.click(driver.texts().first { note.matches(it) })
        assertTrue(driver.waitUntil(20) { printer.state.originalBitmap != null })
        assertTrue(driver.waitUntil { app.getString(R.string.title_actions) !in driver.texts() })
    }
}
