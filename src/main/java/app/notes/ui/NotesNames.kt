package app.notes.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.preview3.ColorScheme
import app.preview3.ResponsiveContainer
import app.theme.ThemeProvider
import app.theme2.ColorScheme as ThemeColors
import app.frame.SessionRepository

/** The current colour scheme, as the notes page's lowered content reads it. */
fun ThemeProvider.get(composer: Composer): ThemeColors = colorScheme(composer)

/**
 * The responsive ad container called through the name of its provider field, as the notes page's
 * lowered content calls it: ResponsiveContainer.ResponsiveContainer.
 */
operator fun SessionRepository<*>.invoke(modifier: Modifier, colorScheme: ColorScheme, composer: Composer, changed: Int, defaults: Int) =
    ResponsiveContainer.ResponsiveContainer(modifier, colorScheme, composer, changed, defaults)
