package U5

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

/** Library helpers under their short names. */
object b_2 {

    /** Play's in-app update manager of the app. */
    @JvmStatic
    fun W(context: Context): AppUpdateManager = AppUpdateManagerFactory.create(context)
}
