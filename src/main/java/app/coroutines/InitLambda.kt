/*
 * Wraps the dispatcher and scan holder in a DispatchTask and hands it to the dispatcher's executor
 * with 0.
 */
package app.coroutines

import app.compose.DispatchTask
import app.paging.ScanResultHolder

internal suspend fun InitLambda(viewModel: SettingsViewModel, holder: ScanResultHolder) {
    val dispatcher: Dispatcher2 = viewModel.dispatcher
    val task = DispatchTask(dispatcher, holder, null)
    dispatcher.executor.execute(0, task)
}
