/*
 * Coroutine step that cancels the view model's pipeline through BluetoothController and only then
 * clears the print progress.
 */
package app.print

import app.bluetooth.printing.BluetoothController

class ReloadPrintStateTask(private val viewModel: PrintViewModel) {
    suspend fun run() {
        viewModel.pipeline.cancel(BluetoothController)
        viewModel.state = viewModel.state.copy(printProgress = null)
    }
}
