/*
 * Collects the kind 0 PostExit check on source as a flow, writing each result into value through a
 * kind 0 StateFlowCollector.
 */
package app.ui8

import app.card.CardUi

class StateSuspendLambda(
    @JvmField val source: app.ui9.A0_2<*>,
    @JvmField val stateHolder: U.t1_2
) : suspend (U.v0_2<Boolean>) -> Unit {
    override suspend fun invoke(value: U.v0_2<Boolean>) {
        val flow = CardUi.observeAsFlow(PostExitCheck(source, 0))
        val collector = StateFlowCollector(value, source, stateHolder, 0)
        flow.collect(collector)
    }
}
