package app.base

/** The activity the app's screens extend: AndroidX's ComponentActivity. */
typealias BaseActivity = androidx.activity.ComponentActivity
