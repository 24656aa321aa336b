package printer

import ble.advertise.PrinterStatus
import kotlinx.coroutines.flow.MutableStateFlow

/** Takes a printer's responses: the status each one carries goes out on [statusFlow]. */
class ResponseHandler {
    @JvmField
    val statusFlow = MutableStateFlow<PrinterStatus?>(null)
}

/** Makes status the flow's current value, in the form the code calls it. */
fun MutableStateFlow<PrinterStatus?>.publish(status: PrinterStatus) {
    value = status
}
