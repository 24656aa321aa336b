package app.insets

import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController

/**
 * System-bar control from API 30, through the window's [WindowInsetsController] (as
 * `Window.getInsetsController()` gives it: declared nullable, there for a window with a decor view).
 * [window] is the window the controller belongs to.
 */
class ApiInsetsHelper30(@JvmField val insetsController: WindowInsetsController?, @JvmField val keyboardController: Any?) : InsetsHelper {
    @JvmField var window: Window? = null

    /** Bars shown by a swipe from the edge hide again by themselves. */
    override fun setup() {
        insetsController!!.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    /** Hides the status and navigation bars. */
    override fun refresh() {
        insetsController!!.hide(WindowInsets.Type.systemBars())
    }
}
