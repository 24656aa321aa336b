package app.ui.tiles

import com.velnedex.design.layout.scanprinter.BleDeviceModel
import com.velnedex.design.model.BluetoothPrinterInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * A scanned BLE device turned into a printer model: it keeps the scan's key, address, name, signal
 * and record, gets the unknown printer info, and equality and hash follow all six fields.
 */
class PrinterDeviceModelTest {
    private val scanned = BleDeviceModel("key-1", "AA:BB:CC:DD:EE:FF", "MX06", -48, "Acme", true, "0201", null)

    @Test
    fun scannedDeviceBecomesPrinterModelWithUnknownInfo() {
        val printer = scanned.toPrinterDeviceModel()
        assertEquals(BluetoothPrinterDeviceModel("key-1", "AA:BB:CC:DD:EE:FF", "MX06", -48, "0201", BluetoothPrinterInfo.UNKNOWN), printer)
        // The hash combines the six fields in order, 31 apart, as a data class's does.
        var hash = "key-1".hashCode()
        for (part in listOf("AA:BB:CC:DD:EE:FF".hashCode(), "MX06".hashCode(), -48, "0201".hashCode(), BluetoothPrinterInfo.UNKNOWN.hashCode())) {
            hash = hash * 31 + part
        }
        assertEquals(hash, printer.hashCode())
        // The printer model drops what only the scan knew.
        assertNull(printer.manufacturer)
        assertEquals(false, printer.isPrinter)
        assertNotEquals(BluetoothPrinterDeviceModel("key-1", "AA:BB:CC:DD:EE:FF", "MX06", -47, "0201", BluetoothPrinterInfo.UNKNOWN), printer)
    }
}
