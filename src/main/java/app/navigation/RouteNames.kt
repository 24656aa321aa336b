package app.navigation

/**
 * The splash screen's route under the name the graph registers it by: the first destination
 * registered, and the only one whose content reads the graph's flag (whether the delayed dismiss
 * goes on to Intro or to Home).
 */
typealias SheetStyle = Splash

/** The home screen's route under the name the graph registers it by (the one after Intro). */
typealias ResourceTexts = Home


/** Navigation's back-stack entry under the name the composable entries' filter gives it. */
typealias NavEntry = androidx.navigation.NavBackStackEntry

/** Navigation's controller under the name the navigation scaffold's restart gives it. */
typealias NavController = androidx.navigation.NavController
