package app.insets

import android.view.Window

/**
 * System-bar control for API 26 to 29: the same system UI flags as [LegacyInsetsHelper].
 */
open class ApiInsetsHelper26(window: Window, keyboardController: Any?) : LegacyInsetsHelper(window, keyboardController)
