package app.ui.locale

import app.preview.SnackbarParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** The search bar's close action clears the text before it deactivates; its other kind only wraps the two callbacks. */
class CallbackPairActionTest {
    @Test
    fun clearsThenDeactivatesOrWraps() {
        val calls = mutableListOf<Any?>()
        val text: (Any?) -> Any? = { calls += "text:$it" }
        val active: (Any?) -> Any? = { calls += "active:$it" }
        CallbackPairAction(0, text, active)()
        assertEquals(listOf("text:", "active:false"), calls)

        val params = CallbackPairAction(1, text, active)() as SnackbarParams
        assertSame(text, params.onActionClick)
        assertNull(params.visibleState.value)
        assertEquals(0, params.queue.size)
    }
}
