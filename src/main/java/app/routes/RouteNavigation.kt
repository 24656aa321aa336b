package app.routes

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.kiwi.navigationcompose.typed.navigate as navigateTyped

/** A destination of the app's navigation graph, as the meme library navigates to it. */
typealias Route = app.route.NavRoute

/** Navigation calls under the name the meme library's function references use. */
object RouteNavigation {
    /** Navigates [controller] to [route] with the options [builder] sets (the graph's typed navigate). */
    @JvmStatic
    fun navigate(controller: NavController, route: Route, builder: (NavOptionsBuilder) -> Unit) {
        controller.navigateTyped(route, builder)
    }
}
