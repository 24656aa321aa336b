@file:Suppress("ClassName")

package S

import app.bluetooth.model.BluetoothDeviceModel
import app.brivinor.ScanPrinterState
import app.brivinor.ScanPrinterViewModel
import printer.PrinterDevice

/**
 * What the printer scan does with each device it finds (kind 1): a printer joins the state's
 * printer list, any other device the other list; a device already listed (the same address) is
 * replaced where it stands.
 */
class h_2(
    private val viewModel: ScanPrinterViewModel,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val device = value as BluetoothDeviceModel
        val state = viewModel.getState() as ScanPrinterState
        @Suppress("UNCHECKED_CAST")
        val list = (if (device is PrinterDevice) state.printerDevices else state.otherDevices) as MutableList<Any?>
        val at = list.indexOfFirst { (it as BluetoothDeviceModel).address == device.address }
        if (at >= 0) list[at] = device else list.add(device)
    }
}
