package app.core

import app.theme2.ColorScheme

/** App-wide helpers. */
object AppContext {
    /** The colour scheme used where none is provided: the light one. */
    @JvmStatic
    fun defaultColors(): ColorScheme = appcontext.AppContext.lightColors()
}
