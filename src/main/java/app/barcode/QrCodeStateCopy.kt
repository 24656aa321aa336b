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

/** A state over a bare event flow (the DI module starts the screen with a new MutableSharedFlow). */
fun QrCodeState(
    text: String,
    barcodeFormat: BarcodeFormat,
    eventFlow: kotlinx.coroutines.flow.MutableSharedFlow<Any?>,
    barcodeFormats: kotlinx.collections.immutable.ImmutableSet<*>
): QrCodeState = QrCodeState(text, barcodeFormat, flows.TransitionData(eventFlow), barcodeFormats)
