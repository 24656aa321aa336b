package app.ocr2

/**
 * The print settings under the name the data module registers them (the print view model asks for
 * ScanRepository, PrintSettings); the module builds them as app.data.FallbackSource.
 */
typealias OcrResultParser = PrintSettings
