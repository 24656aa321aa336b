package main

import app.core.AppContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The root content's remembered effect: sets the flag the root content provides (its first value
 * is true, as a first open is) from the stored first-open setting, in the file and key that
 * SettingsViewModel.markFirstOpenDone writes; a missing key counts as a first open.
 */
@Suppress("UNUSED_PARAMETER")
fun VisibilityEffect(setFlag: (Boolean) -> Unit, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val prefs = AppContext.getApp().getSharedPreferences("preferences.DEFAULT", 0)
    setFlag(prefs.getBoolean("settings.FIRST_OPEN", true))
}
