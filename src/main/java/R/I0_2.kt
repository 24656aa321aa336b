@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName")

package R

import androidx.paging.ActiveFlowTracker
import app.brivinor.ScanPrinterState
import app.brivinor.ScanPrinterViewModel
import app.paging.Q_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The steps a flow's onCompletion runs, picked by [kind]. Kind 2: a cached copy's page-event flow
 * ended, which its tracker is told (cachedIn's onCompletion step for PAGE_EVENT_FLOW). Kind 4:
 * the printer scan ended: the scan state is no longer scanning (the lists and the rest stay).
 */
class I0_2(
    val kind: Int,
    val target: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        when (kind) {
            2 -> (target as Q_2).tracker?.onComplete(ActiveFlowTracker.FlowType.PAGE_EVENT_FLOW)
            4 -> (target as ScanPrinterViewModel).let {
                it.updateState(ScanPrinterState.copy(it.getState() as ScanPrinterState, false, false, false, 48))
            }
        }
    }
}
