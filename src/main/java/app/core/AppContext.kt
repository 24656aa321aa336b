package app.core

import app.theme2.ColorScheme

/** App-wide helpers. */
object AppContext {
    /** The colour scheme used where none is provided: the light one. */
    @JvmStatic
    fun defaultColors(): ColorScheme = appcontext.AppContext.lightColors()

    /** The application object (common.AppContext.getApp). */
    @JvmStatic
    fun getApp(): android.app.Application = common.AppContext.getApp()
}
