package printer

import alert.matchesName

/** The profile builder under the name the classic Bluetooth scan calls: handlers.AlertClickHandler. */
typealias PrinterDetection = handlers.AlertClickHandler

/** Whether the device name is one of the printer models the app drives (alert.matchesName). */
fun handlers.AlertClickHandler.isPrinterName(name: String): Boolean = matchesName(name)
