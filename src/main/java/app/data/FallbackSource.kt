package app.data

/** The stored print settings as the data module builds them (registered as OcrResultParser). */
typealias FallbackSource = app.ocr2.PrintPreferences
