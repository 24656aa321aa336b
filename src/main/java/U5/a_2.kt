package U5

import android.app.PendingIntent
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions

/** Play in-app update's update info. */
typealias a_2 = AppUpdateInfo

private val intentForOptions = AppUpdateInfo::class.java
    .getDeclaredMethod("zza", AppUpdateOptions::class.java).apply { isAccessible = true }
private val flowStarted = AppUpdateInfo::class.java.getDeclaredMethod("zzd").apply { isAccessible = true }
private val markFlowStarted = AppUpdateInfo::class.java.getDeclaredMethod("zzc").apply { isAccessible = true }

/** The intent that starts the update of these options; null when they are not allowed. */
fun AppUpdateInfo.a(options: AppUpdateOptions) = PendingIntent::class.java.cast(intentForOptions.invoke(this, options))

/** Whether a flow was already started with this info (an info starts one flow only); set only to true. */
var AppUpdateInfo.h: Boolean
    get() = flowStarted.invoke(this) as Boolean
    set(value) {
        if (value) markFlowStarted.invoke(this)
    }
