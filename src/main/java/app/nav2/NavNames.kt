package app.nav2

/** The navigation controller under the name the code gives it. */
typealias AnchorState = androidx.navigation.NavController

/** The options block of a navigate call (popUpTo, launchSingleTop, ...). */
typealias NavigationOptions = androidx.navigation.NavOptionsBuilder
