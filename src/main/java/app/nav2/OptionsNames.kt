@file:Suppress("ClassName")

package app.nav2

/** The options block of a navigate call (popUpTo, launchSingleTop, ...) under its short name. */
typealias I_2 = androidx.navigation.NavOptionsBuilder

/** The options block of a navigate call, under the name the scan screen gives it. */
typealias NavigationBuilder = androidx.navigation.NavOptionsBuilder
