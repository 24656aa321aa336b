package app.compose5

/** The document screen's view model under the name the feature module registers it (DocumentViewModel, built from a DocumentState). */
typealias ButtonHelper = app.navigation.ui.DocumentExecutor
