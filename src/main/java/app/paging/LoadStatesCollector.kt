/*
 * Runs HasItemsCheck on the view model's dispatcher with 2. Then it launches BoundaryLoadAction in
 * the view model's own scope only if that check set the flag.
 */
package app.paging

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadStatesCollector(
    val viewModel: MediatorController,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val ref = Ref.BooleanRef()
        this.viewModel.dispatcher.load(2, HasItemsCheck(this.viewModel, ref))
        // The flag stays false when the check returns early, so no boundary load starts without a
        // refresh request.
        if (ref.element) {
            this.viewModel.scope.launch(block = BoundaryLoadAction(this.viewModel))
        }
    }
}
