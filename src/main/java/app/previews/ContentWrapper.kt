/*
 * Holds the top bar, bottom bar, printer, labels, size and action callback. When invoked inside a
 * composition, it passes all of them unchanged, in the same order, to PrinterSetupScreen.
 */
package app.previews

import androidx.compose.runtime.Composable
import app.bluetooth.model.BluetoothDeviceModel
import app.ui.printer.PrinterSetupScreen

class ContentWrapper(
    private val topBar: () -> Unit,
    private val bottomBar: () -> Unit,
    private val printer: BluetoothDeviceModel,
    private val printerName: String,
    private val printerMac: String,
    private val width: Int,
    private val height: Int,
    private val onAction: (Int) -> Unit
) {
    @Composable
    operator fun invoke() {
        PrinterSetupScreen(topBar, bottomBar, printer, printerName, printerMac, width, height, onAction)
    }
}
