package app.data

/** The picture repository as the slip editor and the OCR screen take it from the DI scope. */
typealias LocalRepository = app.ocr2.ConfigRepository
