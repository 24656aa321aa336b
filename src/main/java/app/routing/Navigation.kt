package app.routing

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/** A destination of the app's navigation graph, as the settings screen navigates to it. */
typealias Route = app.route.NavRoute

/** Navigates [controller] to [route] with the options [builder] sets (NavController.navigate). */
fun navigate(controller: NavController, route: Route, builder: (NavOptionsBuilder) -> Unit) {
    controller.navigate(route, builder)
}
