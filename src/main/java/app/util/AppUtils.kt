package app.util

/** Whether the app is in the background (utilcode's AppUtils), under the name the settings actions read. */
object AppUtils {
    @JvmField
    val instance = this

    /** True while no activity of the app is in the foreground. */
    val isBackground: Boolean
        get() = !com.blankj.utilcode.util.AppUtils.isAppForeground()
}
