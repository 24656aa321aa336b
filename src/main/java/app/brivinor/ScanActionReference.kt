/*
 * Runs one scan screen action picked by kind, acting through the launcher and its executor.
 */
package app.brivinor

/** Scan screen actions bound to the launcher, selected by kind. */
class ScanActionReference(
    private val kind: Int,
    private val receiver: ScanPrinterLauncher,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> receiver.doScan()
            1 -> receiver.enableBluetoothThenScan()
            // Shows the offerwall and passes it a deferred action that navigates to Print.
            2 -> OfferwallLauncher.showOfferwall(
                false,
                DeferredScanAction(
                    0,
                    receiver
                ), 3
            )
            // Requests permissions and passes a deferred action that enables Bluetooth and then
            // scans.
            3 -> receiver.executor.requestPermissions(
                DeferredScanAction(
                    1,
                    receiver
                ), false
            )
            // Stops the controller's scan and discovery first, then stores a copied state with
            // isScanning cleared.
            4 -> receiver.executor.let { vm ->
                BluetoothController.stopScanning()
                BluetoothController.cancelDiscovery()
                vm.updateState(vm.currentState().copy(isScanning = false))
            }
            else -> receiver.executor.let { vm ->
                vm.updateState(vm.currentState().copy(hideNoName = !vm.currentState().hideNoName))
            }
        }
    }
}
