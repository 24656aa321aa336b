/*
 * Round-trips a BluetoothClassicPrinterDeviceModel through kotlinx.serialization JSON, using its
 * companion's serializer. The model carries a name, an address, a null manufacturer and an
 * ExtendedProfile. The test checks that the encoded text has no manufacturer key and that the
 * name, address and profile come back.
 */
package app.bluetooth.model

import jalvivia.sdk.dao.ExtendedProfile
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class BluetoothClassicPrinterDeviceModelTest {

    /**
     * An unchecked cast so that Json's typed encode and decode calls accept the companion's
     * serializer.
     */
    @Suppress("UNCHECKED_CAST")
    private val serializer =
        BluetoothClassicPrinterDeviceModel.Companion.serializer() as KSerializer<BluetoothClassicPrinterDeviceModel>

    /** A classic printer keeps its profile through JSON; a null manufacturer is left out and comes back null. */
    @Test
    fun roundTripWithProfile() {
        val profile = ExtendedProfile().apply { mac = "01:02:03:04:05:06"; name = "MTP-II" }
        val model = BluetoothClassicPrinterDeviceModel("MTP-II", "01:02:03:04:05:06", null, profile)

        val json = Json.encodeToString(serializer, model)
        // The key must be absent altogether, not written with a null value.
        assertFalse(json.contains("manufacturer"))

        val back = Json.decodeFromString(serializer, json)
        assertEquals("MTP-II", back.getName())
        assertEquals("01:02:03:04:05:06", back.getAddress())
        assertNull(back.getManufacturer())
        assertEquals("01:02:03:04:05:06", back.getPrinterProfile().mac)
        // dotsPerLine is never set here, so its starting value must come through the round trip
        // unchanged.
        assertEquals(profile.dotsPerLine, back.getPrinterProfile().dotsPerLine)
    }
}
