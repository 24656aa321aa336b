package entries

/** A row of the language list: a language. */
typealias ListEntry = app.locale.iso.Language
