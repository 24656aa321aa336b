package app.editor

import app.nav.ScreenDriver
import app.navigation.NewSlip
import ja.burhanrashid52.photoeditor.PhotoEditorView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The new slip: texts added are kept when the editor opens again, print, and clear once confirmed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewSlipScreenTest {
    private lateinit var app: ScreenDriver

    @Before
    fun start() {
        app = ScreenDriver()
    }

    @After
    fun stop() = app.close()

    private fun slip(): PhotoEditorView = app.get<EditorRepository>().current<EditorUiState>().photoEditor!!.builder.photoEditorView

    private fun addText(text: String) {
        app.click("Add text")
        app.type(text)
        app.click("OK")
    }

    @Test
    fun twoItemsAreKeptAfterReopeningAndPrinted() {
        app.open(NewSlip.INSTANCE)
        val view = slip()
        val empty = view.childCount
        addText("Coffee")
        addText("Tea")
        app.waitFor { view.childCount == empty + 2 }
        assertEquals(empty + 2, view.childCount)

        // Leaving and opening the editor again shows the same slip with its two items.
        app.navController.popBackStack()
        app.idle()
        app.open(NewSlip.INSTANCE)
        assertSame(view, slip())
        assertTrue(view.isAttachedToWindow)
        assertEquals(empty + 2, view.childCount)

        app.draw()
        app.click("Print")
        assertTrue(app.hasInk(app.printed()!!))
    }

    @Test
    fun clearingAsksFirst() {
        app.open(NewSlip.INSTANCE)
        val view = slip()
        val empty = view.childCount
        addText("Coffee")
        app.waitFor { view.childCount == empty + 1 }

        app.click("Clear")
        assertTrue(app.texts().contains("Confirm clear ?"))
        assertEquals(empty + 1, view.childCount)
        app.click("OK")
        assertEquals(empty, view.childCount)
    }
}
