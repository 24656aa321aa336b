package todolist

import app.print.PrintViewModel
import com.velnedex.common.android.AppDriver
import com.velnedex.common.android.WebApiHost
import com.velnedex.common.android.R
import com.velnedex.common.android.draw
import com.velnedex.common.android.hasInk
import com.velnedex.common.android.type
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The to-do list from the app's start (Home's notes page, a to-do template served by the web API
 * stand-in on 127.0.0.1): lines go after the filled ones, Print opens the print screen with the
 * label's picture (the lines' ink on it), and back on the list the top bar's delete goes back to
 * the one empty line.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ToDoListAppTest : WebApiHost() {
    private val app = RuntimeEnvironment.getApplication()

    private fun AppDriver.add(line: String) {
        type(line)
        click(app.getString(R.string.to_do_add))
        waitForText(line)
    }

    @Test
    fun linesAreAddedClearedAndPrinted() = AppDriver().use { driver ->
        driver.passIntro()
        driver.click(app.getString(R.string.title_preferences))
        val toDo = Regex("To-do lists \\d+")
        assertTrue(driver.waitUntil(30) { driver.texts().any { toDo.matches(it) } })
        driver.click(driver.texts().first { toDo.matches(it) })
        assertTrue(driver.waitUntil { app.getString(R.string.title_actions) !in driver.texts() })
        driver.waitForText("To-do list")

        // The first line takes the empty line's place, the next goes after it.
        val store = GlobalContext.get().get<ToDoListStoreImpl>()
        driver.add("Milk")
        driver.add("Eggs")
        assertEquals(persistentListOf("Milk", "Eggs"), store.current<ToDoListState>().toDoItems)

        // Print hands the label's picture (as drawn) to the print screen, which opens.
        driver.draw()
        val printer = GlobalContext.get().get<PrintViewModel>()
        driver.click(app.getString(R.string.to_do_print))
        assertTrue(driver.waitUntil { printer.state.originalBitmap != null })
        assertTrue(hasInk(printer.state.originalBitmap!!))
        driver.waitForText("Copies: 1")
        assertTrue(driver.waitUntil { app.getString(R.string.to_do_clear_all) !in driver.texts() })

        // Back on the list, the top bar's delete goes back to the one empty line.
        driver.activity.onBackPressedDispatcher.onBackPressed()
        driver.waitForText("Milk")
        driver.click(app.getString(R.string.to_do_clear_all))
        assertTrue(driver.waitUntil { "Milk" !in driver.texts() && "Eggs" !in driver.texts() })
        assertEquals(ToDoListStoreImpl.emptyItems, store.current<ToDoListState>().toDoItems)
    }
}
