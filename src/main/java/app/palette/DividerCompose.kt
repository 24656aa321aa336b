package app.palette

import app.theme2.ColorScheme

/** The design system's colour schemes under the name the theme's default state reads them by. */
object DividerCompose {
    /** The scheme a theme starts from before CommonTheme provides one: the dark scheme. */
    @JvmStatic
    fun defaultColorScheme(): ColorScheme = divider.DividerCompose.darkColors()
}
