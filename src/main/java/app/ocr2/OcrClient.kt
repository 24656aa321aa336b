package app.ocr2

/**
 * The event logger under the name the data module registers it (the slip editor and the printer
 * router ask for AppSettings, EventLogger); the module builds it as app.data.StubSource.
 */
typealias OcrClient = EventLogger
