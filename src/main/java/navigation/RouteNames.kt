package navigation

/** Navigation's back-stack entry, controller and graph under the names the route bodies give them. */
typealias RouteEntry = androidx.navigation.NavBackStackEntry
typealias RouteController = androidx.navigation.NavHostController
typealias RouteGraph = androidx.navigation.NavGraph
