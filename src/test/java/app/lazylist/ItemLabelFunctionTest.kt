package app.lazylist

import app.bluetooth.model.BluetoothClassicDeviceModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** The device list's item keys: the address then the index, so one address twice still gives two keys. */
class ItemLabelFunctionTest {
    @Test
    fun keyIsTheAddressFollowedByTheIndex() {
        val device = BluetoothClassicDeviceModel(7, "Printer", "AA:BB", "maker")
        assertEquals("AA:BB3", ItemLabelFunction.KeyInstance(3, device))
        assertNotEquals(ItemLabelFunction.KeyInstance(0, device), ItemLabelFunction.KeyInstance(1, device))
    }
}
