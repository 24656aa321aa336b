package app.ocr2

/** The connected printer's store under the name the DI modules hand it to the view models by. */
typealias DownloadManager = OcrTokenStore
