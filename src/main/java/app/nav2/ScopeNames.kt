package app.nav2

/** The options block of a navigate call, under the name the meme library's navigation gives it. */
typealias NavigationScope = androidx.navigation.NavOptionsBuilder

/** The navigation controller, under the name the meme library's navigation gives it. */
typealias NavigationController = androidx.navigation.NavController
