package app.insets

import android.view.View
import android.view.Window

/**
 * System-bar control through the decor view's system UI flags, for releases before API 26: the
 * bars hide and come back for a while on a swipe from the edge (sticky immersive mode).
 * [keyboardController] is the window's keyboard controller; the members here leave the keyboard
 * alone.
 */
open class LegacyInsetsHelper(@JvmField val window: Window, @JvmField val keyboardController: Any?) : InsetsHelper {

    /** Bars shown by a swipe hide again by themselves (immersive sticky). */
    @Suppress("DEPRECATION")
    override fun setup() {
        clearFlag(View.SYSTEM_UI_FLAG_IMMERSIVE)
        setFlag(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    /** Hides the status and navigation bars. */
    @Suppress("DEPRECATION")
    override fun refresh() {
        setFlag(View.SYSTEM_UI_FLAG_FULLSCREEN)
        setFlag(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    @Suppress("DEPRECATION")
    protected fun setFlag(flag: Int) {
        val decorView = window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or flag
    }

    @Suppress("DEPRECATION")
    protected fun clearFlag(flag: Int) {
        val decorView = window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility and flag.inv()
    }
}
