package app.brivinor

import app.bluetooth.model.BluetoothDeviceModel
import app.bluetooth.printing.BitmapPrinter
import app.ocr2.LanguagePrefs
import app.ocr2.OcrServicesImpl
import app.ocr2.PrefsSource
import app.ocr2.TokenStore

/**
 * Makes device the app's connected printer. With keepConnected its Bluetooth connection is opened
 * now and kept for the prints that follow; the store says a connection is being made meanwhile.
 * A printer that can't be reached stays unconnected (IOException).
 */
suspend fun TokenStore.connect(device: BluetoothDeviceModel, keepConnected: Boolean) {
    val store = this as OcrServicesImpl
    store.vendorDetails.value = true
    try {
        if (keepConnected) BitmapPrinter.keep(device) else BitmapPrinter.release()
        store.source.value = device
    } finally {
        store.vendorDetails.value = false
    }
}

/** Forgets the connected printer and closes a kept connection. */
fun TokenStore.disconnect() {
    BitmapPrinter.release()
    (this as OcrServicesImpl).source.value = null
}

/** The keep-connection setting (LanguagePrefs), defaultValue while it was never stored. */
fun PrefsSource.isKeepConnection(defaultValue: Boolean): Boolean = (this as LanguagePrefs).isKeepConnection(defaultValue)
