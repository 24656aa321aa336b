package app.data

/**
 * The app's link to its printer as the main view model's definition takes it from the scope: its three
 * flows are the connected printer, the printer status and whether a connection is being made.
 */
typealias VendorSource = app.ocr2.OcrServices
