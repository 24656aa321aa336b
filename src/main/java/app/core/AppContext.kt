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

    /** text with its first letter in title case (Kotlin's capitalize): "high contrast" gives "High contrast". */
    @JvmStatic
    fun capitalize(text: String): String =
        text.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }

    /** dispatcher with the rest of context added (CoroutineContext.plus). */
    @JvmStatic
    fun combineContext(dispatcher: kotlin.coroutines.CoroutineContext, context: kotlin.coroutines.CoroutineContext): kotlin.coroutines.CoroutineContext =
        dispatcher + context
}
