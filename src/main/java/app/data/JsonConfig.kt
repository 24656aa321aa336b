package app.data

/** The app's preferences as the data module builds them: registered and asked for as PrefsSource. */
typealias JsonConfig = app.ocr2.LanguagePrefs
