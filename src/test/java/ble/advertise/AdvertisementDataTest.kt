/*
 * Builds advertisement data from a flags record and a manufacturer record, then checks that only
 * the latter yields a maker's name, how an attribute prints, and that the hand-written serializer
 * writes it and reads it back unchanged.
 */
package ble.advertise

import kotlinx.collections.immutable.persistentListOf
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AdvertisementDataTest {

    private val flags = Attribute(1.toByte(), 2, "06")
    /**
     * The type byte -1 is printed as 0xff by toString but written as -1 in the JSON.
     */
    private val apple = Attribute((-1).toByte(), 5, "4c000215")

    /** The manufacturer record's little-endian company id names the maker. */
    @Test
    fun manufacturerFromCompanyId() {
        val data = AdvertisementData(persistentListOf(flags, apple))
        assertEquals("Apple, Inc.", data.getText())
        assertNull(AdvertisementData(persistentListOf(flags)).getText())
        assertEquals("l=5 t=0xff 0x4c000215", apple.toString())
    }

    /** An attribute goes through the hand-written serializer and comes back equal. */
    @Test
    fun attributeRoundTrip() {
        val json = Json.encodeToString(AttributeSerializer.INSTANCE, apple)
        assertEquals("{\"len\":5,\"type\":-1,\"value\":\"4c000215\"}", json)
        assertEquals(apple, Json.decodeFromString(AttributeSerializer.INSTANCE, json))
    }
}
