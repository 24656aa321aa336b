package app.bluetooth.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Base64

/** A saved BLE printer is read back with its maker taken from the advertisement it was found by. */
class BluetoothLEDeviceModelTest {

    @Suppress("UNCHECKED_CAST")
    private val serializer = BluetoothLEDeviceModelSerializer.INSTANCE as KSerializer<Any?>

    /** Flags record, then a manufacturer record with Apple's company id 0x004c (little-endian). */
    private val record = Base64.getEncoder().encodeToString(byteArrayOf(2, 1, 6, 5, -1, 0x4c, 0, 2, 0x15))

    @Test
    fun manufacturerComesFromTheScanRecordWhenNotSaved() {
        val json = "{\"name\":\"P1\",\"address\":\"AA:BB:CC:DD:EE:FF\",\"scanRecord\":\"$record\"}"
        val model = Json.decodeFromString(serializer, json) as BluetoothLEDeviceModel
        assertEquals("Apple, Inc.", model.manufacturer)
        assertTrue(model.isPrinter())
        // The derived maker is not written back, so the saved form stays as it was.
        assertEquals(json, Json.encodeToString(serializer, model))
    }

    @Test
    fun noScanRecordGivesNoManufacturer() {
        val model = Json.decodeFromString(serializer, "{\"name\":\"P1\",\"address\":\"AA:BB\"}") as BluetoothLEDeviceModel
        assertNull(model.manufacturer)
    }
}
