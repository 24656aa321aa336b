package app.helpers

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/** A navigation destination: the route object the navigation graph declares. */
typealias Destination = Any

/** Navigation helpers under the names the screens' references call them by. */
object ComposeHelpers {
    /** NavController.navigate(route, builder): goes to the route with the options the builder sets. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun navigateTo(navController: NavController, destination: Destination, builder: Function1<Any?, Unit>) {
        navController.navigate(destination, builder as NavOptionsBuilder.() -> Unit)
    }
}
