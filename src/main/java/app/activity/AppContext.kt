package app.activity

import android.app.Activity
import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils

/** The application and its top activity (utilcode), with the small helpers these callers reach under this name. */
object AppContext {
    /** The application object (common.AppContext.getApp). */
    @JvmStatic
    fun getApp(): Application = common.AppContext.getApp()

    /** The application as a Context. */
    @JvmStatic
    fun getContext(): Context = common.AppContext.getApp()

    /** The activity on top of the task stack, or null when none is. */
    @JvmStatic
    fun getTopActivity(): Activity? = ActivityUtils.getTopActivity()

    /** True for null, empty or whitespace-only text. */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    /** True for null or empty text. */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    /** Suspends for the given milliseconds (kotlinx.coroutines' delay). */
    @JvmStatic
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
