package app.material.ui

/** The main screen's view model under the name the feature module registers it (built from the connected printer's MainState). */
typealias PageViewModel = app.navigation.MainViewModel
