package app.core

import app.theme2.ColorScheme

/** App-wide helpers. */
object AppContext {
    /** The colour scheme used where none is provided: the light one. */
    @JvmStatic
    fun defaultColors(): ColorScheme = appcontext.AppContext.lightColors()

    /** text with its first letter in title case (Kotlin's capitalize): "high contrast" gives "High contrast". */
    @JvmStatic
    fun capitalize(text: String): String =
        text.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
}
