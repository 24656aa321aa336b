package app.action

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.kiwi.navigationcompose.typed.navigate as navigateTyped

/** A navigation request: the route object the navigation graph declares. */
typealias ActionRequest = Any

/** Navigation calls under the name the print screen's reference makes them by. */
object ActionBinder {
    /** The graph's typed navigate (its routes are NavRoutes): goes to the route with the options the builder sets. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun bind(navController: NavController, request: ActionRequest, builder: (Any?) -> Unit) {
        navController.navigateTyped(request as app.route.NavRoute, builder as NavOptionsBuilder.() -> Unit)
    }
}
