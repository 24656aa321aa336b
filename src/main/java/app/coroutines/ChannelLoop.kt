/*
 * Collects the dispatcher's iconPainter through an IndexedFlowCollector, either in place or inside
 * DividerCompose.runIn through CollectLambda, whose body matches the direct branch.
 */
package app.coroutines

import app.ui.font.ReferenceSupplier
import app.context.ExecutionContext
import app.context.MainKey
import app.dispatch.IndexedFlowCollector
import app.launch.DividerCompose
import io.ktor.utils.io.I_2

internal suspend fun ChannelLoop(
    context: ExecutionContext,
    viewModel: SettingsViewModel
) {
    // Collects directly when the given context is MainKey, otherwise switches to it first
    val sameContext = I_2.B(context, MainKey)
    if (sameContext) {
        val iconPainter = viewModel.dispatcher.iconPainter
        // The 11 and the 3 also appear in CollectLambda, so changing one branch means changing the
        // other.
        IndexedFlowCollector(iconPainter, 11).collect(ReferenceSupplier(viewModel, 3))
    } else {
        DividerCompose.runIn(context) {
            CollectLambda(viewModel)
        }
    }
}
