package app.ocr2

/** The print screen's stored settings as the DI modules take them from the scope (PrintPreferences keeps them). */
typealias ScanRepository = PrintSettings
