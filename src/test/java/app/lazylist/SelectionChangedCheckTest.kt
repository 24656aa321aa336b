package app.lazylist

import androidx.compose.runtime.mutableStateListOf
import org.junit.Assert.assertEquals
import org.junit.Test

/** The scan list's row check: with no footer the last found device is the only row it refuses. */
class SelectionChangedCheckTest {
    @Test
    fun onlyTheLastRowIsRefusedWithoutFooter() {
        val devices = mutableStateListOf<Any?>("a", "b", "c")
        assertEquals(listOf(true, true, false), (0..2).map { SelectionChangedCheck(false, it, devices)() })
        assertEquals(listOf(true, true, true), (0..2).map { SelectionChangedCheck(true, it, devices)() })
    }
}
