package app.compose

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.kiwi.navigationcompose.typed.navigate as navigateTyped

/** A navigation destination: the route object the navigation graph declares. */
typealias Destination = Any

/** Navigation calls under the name the OCR screen's references make them by. */
object ComposeExtensions {
    /** The graph's typed navigate (its routes are NavRoutes): goes to the route with the options the builder sets. */
    @JvmStatic
    fun navigate(navController: NavController, destination: Destination, builder: Function1<NavOptionsBuilder, Unit>) {
        navController.navigateTyped(destination as app.route.NavRoute, builder)
    }
}
