package navigation

/** Navigation's controller and back-stack entry under the names the code gives them. */
typealias NavController = androidx.navigation.NavController
typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry
