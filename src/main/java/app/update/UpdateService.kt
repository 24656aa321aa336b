package app.update

import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.HandlerThread

/**
 * The Play in-app update client of an app: its [context], and the update [state] (the service
 * its requests go to).
 */
class UpdateClient(context: Context) {
    @JvmField
    val context: Context = context.applicationContext

    @JvmField
    val state = UpdateService(this.context)
}

/**
 * The Play Store's update service as the app reaches it: [connection] is null when the Play Store
 * is not installed (no update can be asked for then).
 */
class UpdateService(@JvmField val context: Context) {
    @JvmField
    val connection: UpdateConnection? = if (playStoreInstalled(context)) UpdateConnection() else null

    private fun playStoreInstalled(context: Context): Boolean = try {
        context.packageManager.getPackageInfo("com.android.vending", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/** The connection to the update service: its requests run one after another on its own thread. */
class UpdateConnection {
    private val handler: Handler by lazy {
        val thread = HandlerThread("AppUpdateService")
        thread.start()
        Handler(thread.looper)
    }

    /** The handler of the connection's thread. */
    fun handler(): Handler = handler
}
