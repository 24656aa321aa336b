package app.data

/** The OCR engine as the data module builds it from the application (TessdataManager). */
typealias ContextHelper = app.ocr2.TessdataManager
