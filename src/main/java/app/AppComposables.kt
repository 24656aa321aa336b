package app

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import app.feature.LocalFeatureEnabled
import app.locals.LocalNavController
import app.nav.NavRegistrar
import app.navigation.Splash

/** The app's content, as the activity's root content shows it inside its locals. */
internal object AppComposables {
    /**
     * The navigation host over the app's graph (NavRegistrar's mode 0 builds it with the provided
     * feature flag), starting at the splash screen: nothing navigates to Splash, and its delayed
     * dismiss goes on to Intro or Home.
     */
    val content: @Composable () -> Unit = {
        val flag = LocalFeatureEnabled.current
        NavHost(LocalNavController.current, Splash.INSTANCE) { NavRegistrar(flag, 0).invoke(this) }
    }
}
