package app.filter

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The item checks: all empty (or nothing listed), the filled items, and whether any is valid. */
class ItemFilterLambdaTest {
    private fun screen(values: List<ItemValue>, listed: List<Any>) = object : SettingsViewModel {
        override val items: List<Any?> = values.map { ItemWrapper(mutableStateOf(it)) }
        override val listState: State<List<*>> = mutableStateOf(listed)
    }

    @Test
    fun emptyFilledAndValidItems() {
        val invalid = ValidityStyle(false)
        val valid = ValidityStyle(true)
        val screen = screen(listOf(EmptyValue, invalid, valid), listOf("row"))

        // Kind 0: not all empty while something is listed; true once nothing is listed.
        assertEquals(false, ItemFilterLambda(screen, 0)())
        assertEquals(true, ItemFilterLambda(screen(listOf(EmptyValue, invalid), emptyList()), 0)())
        // Kind 1: the items holding a value, valid or not.
        val filled = ItemFilterLambda(screen, 1)() as List<*>
        assertEquals(listOf(invalid, valid), filled.map { (it as ItemWrapper).valueState.value })
        // Other kinds: whether some entered value is valid.
        assertTrue(ItemFilterLambda(screen, 2)() as Boolean)
        assertFalse(ItemFilterLambda(screen(listOf(EmptyValue, invalid), listOf("row")), 2)() as Boolean)
    }
}
