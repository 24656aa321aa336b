package app.theming

import androidx.compose.runtime.Composer
import app.theme2.ColorDefaults
import app.theme2.ColorScheme

/** Reads the design system's current values, as lowered code calls it. */
object ThemeProvider {
    /** The current colour scheme (ColorDefaults.localColorScheme). */
    @JvmStatic
    fun colorScheme(composer: Composer): ColorScheme = composer.consume(ColorDefaults.localColorScheme) as ColorScheme
}
