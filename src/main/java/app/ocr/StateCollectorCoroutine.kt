/*
 * Collects the languages flow read from the state snapshot at launch and hands each value to
 * FlowCollectorLambda variant 7. It suspends until the flow ends, and a flow placed in state later
 * is not followed.
 */
package app.ocr

import app.collect.FlowCollectorLambda
import app.coroutine.CoroutineScope

class StateCollectorCoroutine(private val holder: StateHolder) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = holder.currentState().languagesFlow
        flow.collect(FlowCollectorLambda(holder, 7))
    }
}
