package app.barcode.flow

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The flow job hands each value to the handler the state holds when the value arrives. */
class CollectFlowJobTest {
    @Test
    fun valuesGoToTheHandlerHeldInState() = runBlocking {
        val seen = mutableListOf<Any?>()
        val later = mutableListOf<Any?>()
        val handler = mutableStateOf<(Any?) -> Unit>({})
        // The first value swaps the handler: later values reach the new one.
        handler.value = { value: Any? ->
            seen += value
            handler.value = { next: Any? -> later += next }
        }
        @Suppress("UNCHECKED_CAST")
        collectFlowJob(flowOf("a", "b", "c"), handler as androidx.compose.runtime.State<Any?>)
        assertEquals(listOf<Any?>("a"), seen)
        assertEquals(listOf<Any?>("b", "c"), later)
    }
}
