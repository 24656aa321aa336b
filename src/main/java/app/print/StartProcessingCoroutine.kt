package app.print

import app.bluetooth.model.BluetoothDeviceModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Prints the chosen preview's picture on the connected device (the print button's job). */
internal class StartProcessingCoroutine(
    private val viewModel: PrintViewModel,
    private val device: BluetoothDeviceModel,
    private val mode: PrintModeItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.print(device, mode.bitmap)
    }
}
