package app.barcode

/** The QR code screen's view model as the DI definition builds it (registered as QrCodeExecutor). */
typealias QrCodeViewModel = QrCodeExecutor
