package app.lazylist

import androidx.compose.runtime.mutableStateListOf
import app.bluetooth.model.BluetoothClassicDeviceModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** The device list's item keys: the address then the index, so one address twice still gives two keys. */
class ItemLabelFunctionTest {
    @Test
    fun keyIsTheAddressFollowedByTheIndex() {
        val device = BluetoothClassicDeviceModel(7, "Printer", "AA:BB", "maker")
        val keys = IndexedItemMapper(1, mutableStateListOf<Any?>(device, device), ItemLabelFunction.KeyInstance)
        assertEquals(listOf("AA:BB0", "AA:BB1"), listOf(keys(0), keys(1)))
    }
}
