package app.ocr2

/** The OCR engine under the name the data module registers it (the OCR screen's store asks for RecordRepository). */
typealias OcrRepository = MemeRepository
