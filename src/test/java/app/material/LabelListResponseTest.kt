/*
 * Decodes a template-list body with the generated serializers and checks the values present, the
 * keys left null when absent, and that encoding a block writes only its set fields.
 */
package app.material

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The label-template list the templates API answers, read and written through the app's serializers. */
class LabelListResponseTest {
    /**
     * trimMargin strips each line's leading whitespace and bar but keeps the line breaks, which
     * JSON reads as whitespace.
     */
    private val body = """{"code":200,"data":[{"id":7,"name":"Price tag","created_at":"2024-05-01",
        |"width":40,"height":30,"media":{"cover":"tag.png"},"bottom":{"cover":"b.png","top":5},
        |"class_label":{}}],"message":"ok","meta":{"current_page":1,"last_page":3,"per_page":20},
        |"useTime":0.25}""".trimMargin()

    @Test
    fun readsTheTemplatesAndThePaging() {
        val response = Json.decodeFromString(LabelListResponseSerializer.INSTANCE, body) as LabelListResponse
        assertEquals(200, response.code)
        // A delta of 0.0 works here because 0.25 is exact in binary floating point.
        assertEquals(0.25, response.useTime!!, 0.0)
        assertNull(response.status)
        val template = response.data.single()
        assertEquals(7, template.id)
        assertEquals("Price tag", template.name)
        assertEquals("tag.png", template.media.cover)
        assertNull(template.media.files)
        // Absent keys stay null: only cover and top are set on the bottom block.
        assertEquals(Bottom(18, null, "b.png", null, null, 5), template.bottom)
        assertNull(template.top)
        assertEquals(1, response.meta.currentPage)
        assertEquals(3, response.meta.lastPage)
        assertNull(response.meta.total)
    }

    @Test
    fun writesOnlyTheFieldsThatAreSet() {
        // Only cover and left are given, so the output holds just those two keys.
        val json = Json.encodeToString(BottomSerializer.INSTANCE, Bottom(2 or 4, null, "c.png", 7, null, null))
        assertEquals("""{"cover":"c.png","left":7}""", json)
    }
}
