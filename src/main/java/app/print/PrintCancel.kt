package app.print

import app.bluetooth.printing.BitmapPrinter
import app.bluetooth.printing.BluetoothController
import app.ocr2.ImageProcessor

/**
 * Cancels the print under way on controller's connection: the connection is closed, so the print
 * fails at its next write and ends. A kept connection closed this way is no longer kept.
 */
fun ImageProcessor.cancel(controller: BluetoothController) {
    val driver = controller.active ?: return
    driver.disconnect()
    if (BitmapPrinter.printer === driver) BitmapPrinter.printer = null
}
