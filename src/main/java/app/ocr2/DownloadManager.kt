package app.ocr2

/**
 * The connected printer's store under the name the DI modules hand it to the view models by: the
 * data module registers it as OcrApi (OcrServices), so that is the class asked for.
 */
typealias DownloadManager = OcrServices
