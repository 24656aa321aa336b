package app.ocr2

/** The print settings under the name the DI modules hand them to the print view model by. */
typealias ScanRepository = PrintSettings
