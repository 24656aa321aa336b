package app.ui.field

import androidx.compose.runtime.Composer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** A field's error state is told apart by the content it shows, not by the state object. */
class ErrorStateTest {
    @Test
    fun statesShowingTheSameContentAreEqual() {
        val message: (Composer, Int) -> Unit = { _, _ -> }
        val other: (Composer, Int) -> Unit = { _, _ -> }
        assertEquals(ErrorState(message), ErrorState(message))
        assertEquals(ErrorState(message).hashCode(), ErrorState(message).hashCode())
        assertNotEquals(ErrorState(message), ErrorState(other))
    }
}
