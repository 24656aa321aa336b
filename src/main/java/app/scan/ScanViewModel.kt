package app.scan

/** The DI modules' name for the receipt screen's view model (registered as app.receipt.ReceiptRepository). */
typealias ScanViewModel = app.receipt.ReceiptViewModel

/** The receipt screen's initial state, as the DI modules name it. */
typealias ScanState = app.receipt.ReceiptState
