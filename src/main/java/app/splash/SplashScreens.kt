package app.splash

import android.app.Activity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

/**
 * AndroidX's splash screen for releases from 31 on (the platform's own splash screen); install
 * it before the activity's super.onCreate.
 */
class SplashScreenApi31(private val activity: Activity) {
    fun install() {
        activity.installSplashScreen()
    }
}

/** AndroidX's splash screen for releases before 31 (drawn from the theme's splash attributes). */
class SplashScreenLegacy(private val activity: Activity) {
    fun install() {
        activity.installSplashScreen()
    }
}
