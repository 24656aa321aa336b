/*
 * Enum of parameterless actions usable as functions: IS_ENABLED returns a new state holding false,
 * OPEN_STORE opens the store page from the top activity, and SHARE_APP starts a text share chooser
 * carrying the app's label and a store link built from its package name.
 */
package app.settings

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.activity.AppContext
import app.frame.MutableStateInit
import app.frame.stateOf
import app.log.AppLogger
import app.store.StoreLauncher
import app.util.AppUtils

enum class AppAction : Function0<Any> {
    IS_ENABLED {
        override fun invoke(): Any = stateOf(false, MutableStateInit.INSTANCE)
    },
    OPEN_STORE {
        override fun invoke() {
            openStore()
        }
    },
    SHARE_APP {
        override fun invoke() {
            shareApp()
        }
    };

    internal fun openStore() {
        // Does nothing when there is no top activity.
        AppContext.getTopActivity()?.let {
            StoreLauncher.open(it)
        }
    }

    internal fun shareApp() {
        try {
            val shareMessage = """
                    Download this great app now! 🥰
                    https://play.google.com/store/apps/details?id=${AppContext.getApp().packageName}
            """.trimIndent()
            val i = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
            val packageName = AppContext.getApp().packageName
            // The label falls back to an empty subject when the package name is blank, no package
            // info is returned, or the package is not found.
            val appName = if (AppContext.isBlank(packageName)) {
                ""
            } else {
                try {
                    val packageManager = AppContext.getApp().packageManager
                    val packageInfo: PackageInfo? = packageManager.getPackageInfo(packageName, 0)
                    if (packageInfo != null) {
                        packageInfo.applicationInfo!!.loadLabel(packageManager).toString()
                    } else {
                        ""
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }
            }
            i.putExtra(Intent.EXTRA_SUBJECT, appName)
                .putExtra(Intent.EXTRA_TEXT, shareMessage)
            val intent = Intent.createChooser(i, "Choose one")
            // In the background the application context is used; otherwise the top activity, or
            // the application when none exists.
            val mContext = if (AppUtils.instance.isBackground) AppContext.getApp() else (AppContext.getTopActivity() ?: AppContext.getApp())
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (mContext !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            mContext.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Only a missing share target is caught and logged; other exceptions reach the caller.
            AppLogger.instance.error(e)
        }
    }
}
