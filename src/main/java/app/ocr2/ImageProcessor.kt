package app.ocr2

import android.graphics.Bitmap
import app.bluetooth.model.BluetoothDeviceModel
import app.print.ProgressCallback

/** Sends a picture to a printer (PrintRouter: over Bluetooth to the connected device). */
interface ImageProcessor {
    /**
     * Prints bitmap on the device at the given density, copies times; onProgress hears the
     * percentage sent, onPage each copy finished (1 based). Returns once everything was sent, and
     * throws when the printer can't be reached.
     */
    suspend fun printBitmap(
        bluetoothDeviceModel: BluetoothDeviceModel,
        bitmap: Bitmap,
        density: Int,
        copies: Int,
        onProgress: ProgressCallback,
        onPage: ProgressCallback,
    )
}
