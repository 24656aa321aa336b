package app.nav2

/** The navigation controller, under the name the web view and scan screens navigate by. */
typealias ContentRenderer = androidx.navigation.NavController

/** A back stack entry (its destination, arguments and lifecycle), under the name the scan screen reads it by. */
typealias MenuItem2 = androidx.navigation.NavBackStackEntry
