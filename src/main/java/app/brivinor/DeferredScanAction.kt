/*
 * Callback handed to other steps to run later, with kind choosing what it does.
 */
package app.brivinor

import app.navigation.Print

class DeferredScanAction(
    private val kind: Int,
    private val owner: ScanPrinterLauncher,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // navigateAction pops the back stack up to ScanPrinter.
            0 -> navigateWithOptions(owner.navController, Print.INSTANCE, ScanActionHandler.navigateAction)
            else -> owner.enableBluetoothThenScan()
        }
    }
}
