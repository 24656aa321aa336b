/*
 * Turns a clicked device into an action chosen by kind, acting through the launcher's
 * navController or executor.
 */
package app.brivinor

import app.bluetooth.model.BluetoothDeviceModel
import app.navigation.PrinterInfo
import app.navigation.PrinterSetup

/** Device actions bound to the launcher: connect, disconnect or open device details. */
class DeviceClickReference(
    private val kind: Int,
    private val receiver: ScanPrinterLauncher,
) : (BluetoothDeviceModel) -> Unit {
    override fun invoke(device: BluetoothDeviceModel) = handleDeviceAction(device)

    fun handleDeviceAction(device: BluetoothDeviceModel) {
        when (kind) {
            // Kind 0 passes the clicked device into the setup destination.
            0 -> navigateTo(receiver.navController, PrinterSetup(device))
            // Ignores the clicked device and disconnects whatever the executor's source holds.
            1 -> receiver.executor.source.disconnect()
            else -> navigateTo(receiver.navController, PrinterInfo(device))
        }
    }
}
