package app.navigator

/** Navigation's controller, under the name the OCR screen binds its navigation to. */
typealias Navigator = androidx.navigation.NavController

/** Navigation's options builder (the receiver of a navigate call's options block). */
typealias NavigatorOptions = androidx.navigation.NavOptionsBuilder
