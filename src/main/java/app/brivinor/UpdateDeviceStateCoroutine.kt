/*
 * Connects the view model's source to one device, with keepConnected taken from the policy's
 * isKeepConnection(false).
 */
package app.brivinor

import app.bluetooth.model.BluetoothDeviceModel

class UpdateDeviceStateCoroutine(
    private val viewModel: ScanPrinterViewModel,
    private val device: BluetoothDeviceModel,
) {
    suspend fun run() {
        viewModel.source.connect(
            device = device, keepConnected = viewModel.connectionPolicy.isKeepConnection(false)
        )
    }
}
