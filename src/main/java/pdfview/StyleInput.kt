package pdfview

import app.ocr2.ConfigRepository

/** What the feature module registers as HistoryRepository: it holds the picture repository it is given. */
class StyleInput(@JvmField val repository: ConfigRepository)
