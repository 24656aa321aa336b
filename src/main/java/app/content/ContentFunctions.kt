package app.content

import androidx.navigation.NavController
import app.route.NavRoute
import app.route.navigate as navigateTo

/** A destination of the app's navigation graph, under the name the web view's navigation takes. */
typealias ContentKey = NavRoute

/** Navigation as the web view's bound callback calls it. */
object ContentFunctions {
    /** Navigates [controller] to [key] with the options [options] sets on the navigate call's builder. */
    fun render(controller: NavController, key: ContentKey, options: (Any?) -> Unit) {
        // Named apart: NavController's own navigate(route) member would win over the graph's typed one.
        controller.navigateTo(key) { options(this) }
    }
}
