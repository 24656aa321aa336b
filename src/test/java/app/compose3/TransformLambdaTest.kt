package app.compose3

import androidx.compose.ui.unit.IntSize
import org.junit.Assert.assertEquals
import org.junit.Test

/** The size lambda's transform: type 0 hands on the size its lambda gives; other types only run it. */
class TransformLambdaTest {
    @Test
    fun typeZeroGivesTheLambdasSizeOtherTypesRunIt() {
        val seen = mutableListOf<Any?>()
        val half: (Any?) -> Any? = { size -> seen.add(size); (size as IntSize).let { IntSize(it.width / 2, it.height) } }
        assertEquals(IntSize(50, 30), TransformLambda(0, half).invoke(IntSize(100, 30), null))
        assertEquals(Unit, TransformLambda(1, half).invoke(IntSize(8, 8), "ignored"))
        assertEquals(listOf<Any?>(IntSize(100, 30), IntSize(8, 8)), seen)
    }
}
