package app.ui.list

import app.print.PrintMode
import org.junit.Assert.assertEquals
import org.junit.Test

/** A print-mode row's switch: kind 0 selects the row's mode, any other kind unselects it, by the mode's code. */
class PrintModeRowActionsTest {
    @Test
    fun rowSelectsAndUnselectsItsModeById() {
        val calls = mutableListOf<String>()
        val actions = PrintModesActions({ calls += "select $it" }, { calls += "unselect $it" })
        CallbackInvoker(actions, PrintMode.HALFTONE, 0)()
        CallbackInvoker(actions, PrintMode.DITHERING, 1)()
        assertEquals(listOf("select 20", "unselect 10"), calls)
    }
}
