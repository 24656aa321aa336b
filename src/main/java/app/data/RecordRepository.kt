package app.data

/** The OCR engine as the OCR screen's store takes it from the DI scope (app.ocr2.MemeRepository, TessdataManager). */
typealias RecordRepository = app.ocr2.MemeRepository
