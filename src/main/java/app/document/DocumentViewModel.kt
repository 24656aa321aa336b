package app.document

/** The DI modules' name for the document screen's state holder, built over a DocumentState. */
typealias DocumentViewModel = app.navigation.ui.DocumentExecutor
