/*
 * Builds a coroutine block that waits half a second, then navigates to Intro when expanded and
 * otherwise to Home, setting no navigation options.
 */
package app.ui.icon

import app.navigation.Home
import app.navigation.Intro
import app.nav2.AnchorState
import app.route.navigate as navigateTo
import kotlinx.coroutines.CoroutineScope

fun DelayedDismiss(navigator: AnchorState, expanded: Boolean): suspend CoroutineScope.() -> Unit = {
    kotlinx.coroutines.delay(500)
    if (expanded) navigator.navigateTo(Intro.INSTANCE, NavigateNoOp)
    else navigator.navigateTo(Home.INSTANCE, NavigateNoOp)
}
