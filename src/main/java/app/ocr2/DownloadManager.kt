package app.ocr2

/** The app's link to its printer as the view models take it from the DI scope. */
typealias DownloadManager = OcrServices
