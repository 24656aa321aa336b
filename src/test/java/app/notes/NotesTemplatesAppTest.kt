package app.notes

import app.print.PrintViewModel
import com.velnedex.common.android.AppDriver
import com.velnedex.common.android.WebApiHost
import com.velnedex.common.android.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The notes graph from the app's start: Home's notes page shows the label templates the web API
 * stand-in (127.0.0.1) serves; a sticky note's picture, fetched from the stand-in, goes to the
 * print screen. (A to-do template's list is ToDoListAppTest's.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotesTemplatesAppTest : WebApiHost() {
    private val app = RuntimeEnvironment.getApplication()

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
