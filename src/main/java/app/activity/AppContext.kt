package app.activity

import android.app.Application

/** The application object, under the name the print settings reach it by. */
object AppContext {
    /** The running application (common.AppContext.getApp). */
    @JvmStatic
    fun getApp(): Application = common.AppContext.getApp()
}
