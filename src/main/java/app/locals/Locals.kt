package app.locals

/** The app's navigation controller local: see app.ui.locals.LocalNavController. */
val LocalNavController get() = app.ui.locals.LocalNavController

/** The window insets controller local: see app.ui.locals.LocalWindowInsetsController. */
val LocalWindowInsetsController get() = app.ui.locals.LocalWindowInsetsController
