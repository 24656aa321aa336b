/*
 * Returns a launchable suspend block that animates the controller to target.
 */
package app.bottomsheet

import kotlinx.coroutines.CoroutineScope

internal fun SheetController.animateToTarget(target: Int): suspend CoroutineScope.() -> Unit = {
    animateTo(target.toFloat())
}
