package app

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import app.feature.LocalFeatureEnabled
import app.locals.LocalNavController
import app.main.StartRoute
import app.nav.NavRegistrar

/** The app's content, as the activity's root content shows it inside its locals. */
internal object AppComposables {
    /**
     * The navigation host over the app's graph (NavRegistrar's mode 0 builds it with the provided
     * feature flag), starting at the route pattern of the main screen's start route, as the main
     * screen's host does (app.html's mainScreenContent).
     */
    val content: @Composable () -> Unit = {
        val flag = LocalFeatureEnabled.current
        NavHost(LocalNavController.current, U5.b_2.a0(StartRoute.INSTANCE.serializer())) {
            NavRegistrar(flag, 0).invoke(this)
        }
    }
}
