package U5

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener

/** Play's in-app update manager. */
typealias e_2 = AppUpdateManager

/** The manager's install listeners. */
val AppUpdateManager.b: InstallListeners get() = InstallListeners(this)

/** Registers install listeners with [manager]. */
class InstallListeners(private val manager: AppUpdateManager) {

    /** Registers [listener] for the install's state updates. */
    fun a(listener: InstallStateUpdatedListener) = manager.registerListener(listener)
}
