/*
 * Sends a bitmap to the shared BitmapPrinter after working out the device's driver. For the
 * cat_printer driver it first asks that device's registered GATT connection for an MTU of 248,
 * ignoring any error. It then converts the bitmap with toPrintable and passes it on with density,
 * scaled height and both progress callbacks in their given order.
 */
package app.ocr2

import android.graphics.Bitmap
import app.bluetooth.model.BluetoothDeviceModel
import images.toPrintable
import models.PrinterModels
import app.print.ProgressCallback
import printers.KnownPrinter
import app.bluetooth.printing.BitmapPrinter
import app.bluetooth.printing.BluetoothController

class PrintRouter(private val settings: EventLogger, private val prefs: PrefsSource) : ImageProcessor {

    override suspend fun printBitmap(
        bluetoothDeviceModel: BluetoothDeviceModel,
        bitmap: Bitmap,
        density: Int,
        scaledHeight: Int,
        chunkSize: ProgressCallback,
        delay: ProgressCallback,
    ) {
        // MAX_ATTEMPTS holds the driver name, not a count: it comes from printerInfo for a
        // KnownPrinter, otherwise from resolving name, address and isPrinter.
        val MAX_ATTEMPTS = if (bluetoothDeviceModel is KnownPrinter) {
            bluetoothDeviceModel.printerInfo()
        } else {
            PrinterModels.resolve(
                bluetoothDeviceModel.getName(),
                bluetoothDeviceModel.getAddress(),
                bluetoothDeviceModel.isPrinter()
            )
        }.driver
        if (MAX_ATTEMPTS == "cat_printer") {
            // Ask for a larger MTU first; a failure here does not stop printing
            runCatching {
                val gatt = BluetoothController.devices[bluetoothDeviceModel.getAddress()]
                // With no connection stored under this address the MTU request is skipped; the
                // false result is discarded.
                if (gatt == null) false else {
                    BitmapPrinter.shared.bluetooth.requestMtu2(
                        gatt,
                        248
                    )
                }
            }
        }

        // This step runs for every driver, whether or not the MTU request happened or succeeded.
        BitmapPrinter.shared.printBitmap(
            bluetoothDeviceModel,
            bitmap.toPrintable(),
            density,
            scaledHeight,
            chunkSize,
            delay
        )
    }

}
