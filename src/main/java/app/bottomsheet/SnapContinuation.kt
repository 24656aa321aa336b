/*
 * Returns a launchable suspend block that animates the controller to offset.
 */
package app.bottomsheet

import kotlinx.coroutines.CoroutineScope

internal fun SheetController.snapTo(offset: Float): suspend CoroutineScope.() -> Unit = {
    animateTo(offset)
}
