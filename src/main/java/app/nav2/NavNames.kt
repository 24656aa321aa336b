package app.nav2

/** The navigation controller under the name the code gives it. */
typealias AnchorState = androidx.navigation.NavController

/** The options block of a navigate call (popUpTo, launchSingleTop, ...). */
typealias NavigationOptions = androidx.navigation.NavOptionsBuilder

/** The options block of a navigate call, under the name the preview handlers give it. */
typealias NavReceiver = androidx.navigation.NavOptionsBuilder

/** The navigation controller under its short name. */
typealias q_2 = androidx.navigation.NavController

/** The host's navigation controller (what LocalNavController holds) under its short name. */
typealias E_2 = androidx.navigation.NavHostController

/** The builder of a navigation graph (composable destinations are added on it). */
typealias NavGraphBuilder = androidx.navigation.NavGraphBuilder

/** The navigation controller, under the name the print screen binds its navigation to. */
typealias RouteController = androidx.navigation.NavController
