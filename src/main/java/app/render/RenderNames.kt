package app.render

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import app.route.NavRoute
import com.kiwi.navigationcompose.typed.navigate as navigateTyped

/** A route as the bound navigate reference (app.notes.ui.ReceiverBindingFunction) takes it. */
typealias RenderSpec = NavRoute

/** The navigate call that the notes page's bound reference runs. */
object RenderHelpers {
    /** Navigates [navController] to [spec] with the options [builder] sets. */
    @JvmStatic
    fun render(navController: NavController, spec: RenderSpec, builder: (NavOptionsBuilder) -> Unit) =
        navController.navigateTyped(spec, builder)
}
