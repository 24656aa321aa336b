package app.route

import app.nav2.AnchorState
import app.nav2.NavigationOptions
import com.kiwi.navigationcompose.typed.navigate as navigateTyped

/**
 * Navigates to [route] with the options [builder] sets: the typed navigation's navigate, which
 * fills the destination's route pattern with the route's serialized fields.
 */
fun AnchorState.navigate(route: NavRoute, builder: NavigationOptions.() -> Unit) =
    navigateTyped(route, builder)
