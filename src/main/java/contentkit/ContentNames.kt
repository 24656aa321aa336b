package contentkit

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.kiwi.navigationcompose.typed.navigate as navigateTyped

/** A destination of the app's navigation graph, under the name the preview screens navigate to. */
typealias ContentSpec = app.route.NavRoute

/** Navigation as the preview screens' bound references call it. */
object ContentHelpers {
    /** Navigates [controller] to [route] with the options [options] sets (the graph's typed navigate). */
    fun bindContent(controller: NavController, route: ContentSpec, options: (NavOptionsBuilder) -> Unit) {
        controller.navigateTyped(route, options)
    }
}
