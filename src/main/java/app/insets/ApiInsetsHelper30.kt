package app.insets

import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController

/**
 * System-bar control from API 30, through the window's [WindowInsetsController]. [window] is the
 * window the controller belongs to.
 */
class ApiInsetsHelper30(insetsController: WindowInsetsController?, @JvmField val keyboardController: Any?) : InsetsHelper {
    /** The window's controller: Window.getInsetsController, never null for an activity's window. */
    @JvmField val insetsController: WindowInsetsController = insetsController!!

    @JvmField var window: Window? = null

    /** Bars shown by a swipe from the edge hide again by themselves. */
    override fun setup() {
        insetsController.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    /** Hides the status and navigation bars. */
    override fun refresh() {
        insetsController.hide(WindowInsets.Type.systemBars())
    }
}
