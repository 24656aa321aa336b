/*
 * Runs a refresh load through the mediator and stores in resultRef whether applying the result to
 * the state leaves a current value. It returns early, leaving the ref unchanged, when the
 * RefreshRequestLookup read yields null.
 */
package app.paging

import kotlin.jvm.internal.Ref

class HasItemsCheck(
    val viewModel: MediatorController,
    val resultRef: Ref.BooleanRef,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val state = viewModel.state.use(RefreshRequestLookup)
            ?: return
        val loadResult = viewModel.mediator.load(ScanEvent.REFRESH, state)
        // A Loaded result is handled as kind 0 and an Empty result as kind 1, so the handler's
        // casts always match the source type.
        val item = when (loadResult) {
            is Loaded -> viewModel.state.use(RefreshLoadStateHandler(loadResult, 0))
            is Empty -> viewModel.state.use(RefreshLoadStateHandler(loadResult, 1))
        }
        this.resultRef.element = item
    }
}
