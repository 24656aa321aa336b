package insets

/** AndroidX's controller of a window's system bars and keyboard (WindowInsetsControllerCompat). */
typealias WindowInsetsController = androidx.core.view.WindowInsetsControllerCompat
