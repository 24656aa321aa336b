package app.notes.ui

/**
 * The notes screen's view model under the name the home pager's notes page takes it by (a reading:
 * the page's state is named in this package, and the notes view model is the one state it holds).
 */
typealias BorderSpec = NotesScreenState
