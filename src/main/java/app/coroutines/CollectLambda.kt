/*
 * Collects the dispatcher's iconPainter with a ReferenceSupplier for the view model; ChannelLoop
 * runs it after switching context.
 */
package app.coroutines

import app.ui.font.ReferenceSupplier
import app.dispatch.IndexedFlowCollector

internal suspend fun CollectLambda(viewModel: SettingsViewModel) {
    val iconPainter = viewModel.dispatcher.iconPainter
    IndexedFlowCollector(iconPainter, 11).collect(ReferenceSupplier(viewModel, 3))
}
