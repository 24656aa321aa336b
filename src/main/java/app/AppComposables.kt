package app

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.compose.NavHost
import app.feature.LocalFeatureEnabled
import app.locals.LocalNavController
import app.main.StartRoute
import app.material.entity.Appearance
import app.nav.NavRegistrar
import app.settings.SettingsState
import app.settings.SettingsViewModel
import org.koin.compose.koinInject

/** The app's content, as the activity's root content shows it inside its locals. */
internal object AppComposables {
    /**
     * The navigation host over the app's graph (NavRegistrar's mode 0 builds it with the provided
     * feature flag), starting at the route pattern of the main screen's start route, as the main
     * screen's host does (app.html's mainScreenContent); in the colours of the stored appearance
     * (the settings' state: Dark, Light, or System, the system's night mode).
     */
    val content: @Composable () -> Unit = {
        val flag = LocalFeatureEnabled.current
        val appearance = (koinInject<SettingsViewModel>().state.collectAsState().value as SettingsState).selectedAppearance
        val dark = if (appearance == Appearance.System) isSystemInDarkTheme() else appearance == Appearance.Dark
        MaterialTheme(if (dark) darkColorScheme() else lightColorScheme()) {
            NavHost(LocalNavController.current, U5.b_2.a0(StartRoute.INSTANCE.serializer())) {
                NavRegistrar(flag, 0).invoke(this)
            }
        }
    }
}
