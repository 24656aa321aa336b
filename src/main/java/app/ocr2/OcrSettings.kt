package app.ocr2

/** The template repository under the name the data module registers it (the notes screen asks for NotesSource). */
typealias OcrSettings = MaterialRepository
