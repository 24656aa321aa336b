package app.dispatch2

/** AndroidX's ComponentActivity under the name the code gives it. */
typealias ActivityHost = androidx.activity.ComponentActivity
