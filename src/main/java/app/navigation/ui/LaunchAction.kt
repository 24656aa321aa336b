/*
 * Starts one of five coroutines for an ItemHolder on the given scope, chosen by kind when invoked.
 * Kind 0 wraps PrintCoroutine in a lambda, and the other kinds pass coroutine objects built with a
 * null second argument.
 */
package app.navigation.ui

import app.deviceinfo.PrinterRefreshCoroutine
import app.deviceinfo.PrinterStartCoroutine
import app.navigation.MainExecutors
import app.pager.ItemHolder
import app.ui.lambdas.RefreshCoroutine
import app.ui.lambdas.StartupCoroutine

/** Launches the coroutine selected by [kind] for [state] on [scope]. */
class LaunchAction(
    val scope: Bd.F_2,
    val state: ItemHolder,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        // Any kind outside 0 to 3 falls through to RefreshCoroutine.
        when (kind) {
            0 -> MainExecutors.launch(scope, null, null, { PrintCoroutine(state) }, 3)
            1 -> MainExecutors.launch(scope, null, null, PrinterStartCoroutine(state, null), 3)
            2 -> MainExecutors.launch(scope, null, null, PrinterRefreshCoroutine(state, null), 3)
            3 -> MainExecutors.launch(scope, null, null, StartupCoroutine(state, null), 3)
            else -> MainExecutors.launch(scope, null, null, RefreshCoroutine(state, null), 3)
        }
    }
}
