package app.ocr

/** The OCR screen's store (ApiClient: the picture repository and the OCR engine) under the name the feature module registers it. */
typealias OcrProcessor = ApiClient
