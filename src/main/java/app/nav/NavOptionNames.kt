package app.nav

import androidx.navigation.NavOptionsBuilder

/** The options block of a navigate call (singleTop, popUpTo), under the name the code gives it. */
typealias NavigatorScope = NavOptionsBuilder

/** The options block of a popUpTo (inclusive, saveState), under the name the code gives it. */
typealias SessionState = androidx.navigation.PopUpToBuilder

/** Whether the destination is launched single-top (NavOptionsBuilder.launchSingleTop). */
var NavigatorScope.singleTop: Boolean
    get() = launchSingleTop
    set(value) {
        launchSingleTop = value
    }
