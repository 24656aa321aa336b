package app.compose5

/** Navigation's options builder, under the name the settings screen's option blocks take. */
typealias RouteOptions = androidx.navigation.NavOptionsBuilder

/** Navigation's controller, under the name the settings screen navigates and reads entries by. */
typealias ContentRenderer = androidx.navigation.NavController
