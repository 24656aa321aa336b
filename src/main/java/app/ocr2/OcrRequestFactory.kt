package app.ocr2

/** The picture repository under the name the data module registers it; the view models take it as ConfigRepository. */
typealias OcrRequestFactory = ConfigRepository
