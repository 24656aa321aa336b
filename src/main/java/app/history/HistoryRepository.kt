package app.history

/** The definition the feature module registers under this name: pdfview.StyleInput over the picture repository. */
typealias HistoryRepository = pdfview.StyleInput
