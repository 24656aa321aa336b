package app.ui7

import app.ocr2.TessdataManager

/** The OCR engine holder: TessdataManager, which owns the api and the tessdata directory. */
typealias OcrEngine = TessdataManager

/** An OCR language: the ISO language whose code names its traineddata file. */
typealias OcrLanguage = app.locale.iso.Language
