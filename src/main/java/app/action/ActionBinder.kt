package app.action

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/** A navigation request: the route object the navigation graph declares. */
typealias ActionRequest = Any

/** Navigation calls under the name the print screen's reference makes them by. */
object ActionBinder {
    /** NavController.navigate(route, builder): goes to the route with the options the builder sets. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun bind(navController: NavController, request: ActionRequest, builder: (Any?) -> Unit) {
        navController.navigate(request, builder as NavOptionsBuilder.() -> Unit)
    }
}
