package navigation

/** The navigation host's controller (what LocalNavController holds) under the name the code gives it. */
typealias ScreenNavigator = androidx.navigation.NavHostController
