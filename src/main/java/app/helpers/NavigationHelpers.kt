package app.helpers

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.kiwi.navigationcompose.typed.navigate as navigateTyped

/** A navigation destination: the route object the navigation graph declares. */
typealias Destination = Any

/** Navigation helpers under the names the screens' references call them by. */
object ComposeHelpers {
    /** The graph's typed navigate (its routes are NavRoutes): goes to the route with the options the builder sets. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun navigateTo(navController: NavController, destination: Destination, builder: Function1<Any?, Unit>) {
        navController.navigateTyped(destination as app.route.NavRoute, builder as NavOptionsBuilder.() -> Unit)
    }
}
