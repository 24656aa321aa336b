package app.barcode

import com.google.zxing.BarcodeFormat

/** QrCodeState's copy with named arguments; the fields not named keep their values. */
fun QrCodeState.copy(text: String = this.text, barcodeFormat: BarcodeFormat = this.barcodeFormat): QrCodeState =
    QrCodeState.copy(this, text, barcodeFormat, 0)

/** The QR code screen's controller, under the name its function references bind to. */
typealias SettingsStore = PrintController

/** The controller's view model, as the references reach it. */
val PrintController.stateHolder: QrCodeExecutor
    get() = executor
