package app.navigation

/**
 * The navigation click callback (kind picks pop, navigate up or capture) under the name the list
 * screens give it: see app.navigation.ui.NavActionCallback.
 */
internal typealias NavigationCallback = app.navigation.ui.NavActionCallback
