package app.compose5

/** A back stack entry of the navigation controller, under the name the settings screen reads entries by. */
typealias RenderEntry = androidx.navigation.NavBackStackEntry

/** A destination of the navigation graph, under the name the settings screen keeps the current one by. */
typealias RenderTarget = androidx.navigation.NavDestination
