package app.splash

import android.app.Activity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

/**
 * AndroidX's splash screen for releases before 31 (drawn from the theme's splash attributes);
 * install it before the activity's super.onCreate.
 */
open class SplashScreenLegacy(protected val activity: Activity) {
    open fun install() {
        activity.installSplashScreen()
    }
}

/** AndroidX's splash screen for releases from 31 on (the platform's own splash screen). */
class SplashScreenApi31(activity: Activity) : SplashScreenLegacy(activity)
