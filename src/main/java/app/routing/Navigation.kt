package app.routing

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.kiwi.navigationcompose.typed.navigate as navigateTyped

/** A destination of the app's navigation graph, as the settings screen navigates to it. */
typealias Route = app.route.NavRoute

/**
 * Navigates [controller] to [route] with the options [builder] sets: the typed navigation the graph
 * registers its destinations with (NavController's own navigate(route) looks for another route).
 */
fun navigate(controller: NavController, route: Route, builder: (NavOptionsBuilder) -> Unit) {
    controller.navigateTyped(route, builder)
}
