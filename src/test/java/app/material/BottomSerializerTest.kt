package app.material

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** A label template's bottom block read and written through its hand-written serializer. */
class BottomSerializerTest {
    @Test
    fun readsThePresentFieldsAndLeavesTheOthersNull() {
        val bottom = Json.decodeFromString(BottomSerializer.INSTANCE, """{"cover":"c.png","top":5}""") as Bottom
        assertEquals(Bottom(18, 1, "c.png", 2, 3, 5), bottom)
        assertEquals(null, bottom.bottom)
    }

    @Test
    fun writesOnlyTheFieldsThatAreSet() {
        val json = Json.encodeToString(BottomSerializer.INSTANCE, Bottom(2 or 4, null, "c.png", 7, null, null))
        assertEquals("""{"cover":"c.png","left":7}""", json)
    }

}
