package app.cyvonor

import app.print.PrintState
import app.print.PrintViewModel
import com.velnedex.common.android.AppDriver
import com.velnedex.common.android.WebApiHost
import com.velnedex.common.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import todolist.ToDoListState
import todolist.ToDoListStoreImpl

/**
 * The label templates from the app's start (MainActivity, Home's notes page, "See more"), the web
 * API stand-in on 127.0.0.1 that the client's base URL setting points at: the materials and their
 * templates come from the server, a chosen frame goes to the print screen and a to-do template heads
 * the to-do list, and reopened with the server stopped the page shows what the database kept.
 */
@RunWith(RobolectricTestRunner::class)
class LabelTemplatesAppTest : WebApiHost() {
    private val app = RuntimeEnvironment.getApplication()

    /** From Home's notes page (Preferences) to the label templates, once Home has gone. */
    private fun AppDriver.openLabelTemplates() {
        click(app.getString(R.string.title_preferences))
        click(app.getString(R.string.note_see_more))
        assertTrue(waitUntil { app.getString(R.string.title_actions) !in texts() && app.getString(R.string.label_templates) in texts() })
    }

    /** Back, until [shown] shows (the pop runs on a frame after the press). */
    private fun AppDriver.back(shown: String) {
        activity.onBackPressedDispatcher.onBackPressed()
        waitForText(shown)
    }

    @Test
    fun templatesComeFromTheServerHeadTheToDoListAndStayOffline() = AppDriver().use { driver ->
        driver.passIntro()
        driver.openLabelTemplates()
        // The material tree from the server as tabs, the first one's first sub-material's templates
        // (the rows the mediator's refresh keeps: waited on, as another list's refresh clears them).
        val tabs = listOf("Decorative frames", "To-do lists", "Sticky notes", "Flowers", "Lines")
        assertTrue(driver.texts().toString(), driver.waitUntil(20) { driver.texts().containsAll(tabs + "Flowers 1") })

        // A frame's picture goes to the print screen (as the notes page prints a frame or a sticky note).
        val printer = GlobalContext.get().get<PrintViewModel>(PrintViewModel::class)
        driver.click("Flowers 1")
        assertTrue(driver.waitUntil(20) { (printer.state as PrintState).originalBitmap != null && app.getString(R.string.label_templates) !in driver.texts() })
        driver.back(app.getString(R.string.label_templates))

        // A to-do list's template heads the to-do list.
        driver.click("To-do lists")
        driver.click("Weekly 1")
        val store = GlobalContext.get().get<ToDoListStoreImpl>(ToDoListStoreImpl::class)
        assertTrue(driver.waitUntil { store.current<ToDoListState>().labelTemplate.name == "Weekly 1" && "Weekly 1" !in driver.texts() })
        assertEquals(api.baseUrl() + "media/item_21001.png", store.current<ToDoListState>().labelTemplate.top!!.cover)

        // Reopened from Home with the server stopped: the materials and the templates last loaded
        // (a refresh replaces the kept templates) come from the database.
        api.stop()
        driver.back(app.getString(R.string.label_templates))
        driver.back(app.getString(R.string.note_see_more))
        driver.openLabelTemplates()
        driver.click("To-do lists")
        driver.waitForText("Weekly 1", 20)
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Decorative frames", "To-do lists", "Weekly", "Weekly 1")))
    }
}
