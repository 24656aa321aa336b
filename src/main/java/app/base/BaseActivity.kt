package app.base

/**
 * The activity the app's screens extend: AppCompat's activity (AndroidX's ComponentActivity with
 * AppCompat's delegate, through which AppCompatDelegate.setApplicationLocales, the settings'
 * language change, reaches the system's per-app locales on API 33 and later).
 */
typealias BaseActivity = androidx.appcompat.app.AppCompatActivity
