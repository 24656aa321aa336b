package app.preview

import androidx.compose.runtime.mutableIntStateOf
import org.junit.Assert.assertEquals
import org.junit.Test

/** The tab previews' click actions: the second row's entries 3..7 select tabs 0..4 again. */
class IndexedActionLambdaTest {
    @Test
    fun secondRowSelectsFromTheFirstTab() {
        val selected = mutableIntStateOf(2)
        IndexedActionLambda(selected, 3)()
        assertEquals(0, selected.intValue)
        IndexedActionLambda(selected, 7)()
        assertEquals(4, selected.intValue)
    }
}
