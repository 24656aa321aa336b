package app.main

/**
 * The main navigation host's start destination: the splash screen, which nothing navigates to
 * and whose delayed dismiss goes on to the intro or home screen.
 */
typealias StartRoute = app.navigation.Splash
