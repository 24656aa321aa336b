package app.print

/** A print mode as the print-mode settings list shows it (its id is the mode's code). */
typealias PrintModeEntry = PrintMode
