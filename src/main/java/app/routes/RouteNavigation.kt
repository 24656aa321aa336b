package app.routes

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/** A destination of the app's navigation graph, as the meme library navigates to it. */
typealias Route = app.route.NavRoute

/** Navigation calls under the name the meme library's function references use. */
object RouteNavigation {
    /** Navigates [controller] to [route] with the options [builder] sets (NavController.navigate). */
    @JvmStatic
    fun navigate(controller: NavController, route: Route, builder: (NavOptionsBuilder) -> Unit) {
        controller.navigate(route, builder)
    }
}
