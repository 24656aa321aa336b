package app.print

import androidx.lifecycle.ViewModel
import app.bluetooth.model.BluetoothDeviceModel
import ble.advertise.PrintModeItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

/**
 * The connected printer of the print screen's state, as the print action reads it from the
 * screen's untyped state flow (stateFlow.value, always a PrintState).
 */
@Suppress("UNCHECKED_CAST")
internal val Any?.connectedDevice: StateFlow<BluetoothDeviceModel?>
    get() = (this as PrintState).connectedDevice as StateFlow<BluetoothDeviceModel?>

/** The selected print mode of the print screen's state, read from its untyped state flow. */
internal val Any?.selectedPrintMode: PrintModeItem?
    get() = (this as PrintState).selectedPrintMode

/** Runs the reload task in the view model's scope (the task's run, as a launched block). */
internal fun app.base.StateHolder.launch(viewModel: ViewModel, task: ReloadPrintStateTask): Job =
    launch(viewModel) { task.run() }
