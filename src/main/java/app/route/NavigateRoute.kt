package app.route

import app.nav2.AnchorState
import app.nav2.NavigationOptions

/** Navigates to [route] with the options [builder] sets (NavController.navigate by route object). */
fun AnchorState.navigate(route: NavRoute, builder: NavigationOptions.() -> Unit) =
    navigate(route as Any, builder)
