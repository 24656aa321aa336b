package U5

import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType

/** Play's in-app update options. */
object j_2 {

    /** The default options of a flexible update (downloaded in the background, installed on request). */
    @JvmStatic
    fun a(): AppUpdateOptions = AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)
}
