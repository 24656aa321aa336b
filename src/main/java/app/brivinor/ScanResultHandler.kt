/*
 * Reacts to a printer setup result by connecting to its device, or to a Bluetooth state value by
 * starting a scan.
 */
package app.brivinor

import android.bluetooth.BluetoothAdapter
import app.navigation.PrinterSetupResult
import kotlinx.coroutines.Dispatchers

/** Handles the printer setup result (kind 0) and Bluetooth state changes (other kinds). */
class ScanResultHandler(
    private val kind: Int,
    private val owner: ScanPrinterLauncher,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // An unchecked cast, so any other argument type throws ClassCastException.
                val result = p1 as PrinterSetupResult
                // The connect runs off the calling thread, on the IO dispatcher combined with the
                // executor's scope.
                owner.executor.launch(
                    Dispatchers.IO + owner.executor.scope
                ) {
                    UpdateDeviceStateCoroutine(
                        owner.executor, result.bleDeviceModel
                    ).run()
                }
            }
            else -> {
                // Scans only when the adapter reports STATE_ON; every other state value is
                // ignored.
                if ((p1 as Number).toInt() == BluetoothAdapter.STATE_ON) owner.doScan()
            }
        }
    }
}
