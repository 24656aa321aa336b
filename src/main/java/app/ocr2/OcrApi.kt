package app.ocr2

/** The app's link to its printer under the name the data module registers it (the view models ask for DownloadManager or VendorSource). */
typealias OcrApi = OcrServices
