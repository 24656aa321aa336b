package app.ocr2

/** The OCR engine as the OCR screen holds it; TessdataManager implements it. */
interface MemeRepository
