package app.ocr2

/** The template repository the notes screen takes from the DI scope (its state reads the paged templates from MaterialRepository). */
typealias NotesSource = MaterialRepository
