package app.receipt

/** The receipt screen's view model under the name the feature module registers it (ScanViewModel, built from an empty ReceiptState). */
typealias ReceiptRepository = ReceiptViewModel
