@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "ClassName")

package app.paging

import androidx.paging.ActiveFlowTracker
import androidx.paging.CachedPageEventFlow
import androidx.paging.HintReceiver
import androidx.paging.MulticastedPagingData
import androidx.paging.PageEvent
import androidx.paging.PagingData
import androidx.paging.UiReceiver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Paging's shared copy of one PagingData (what cachedIn keeps per generation) under the name the
 * lowered cachedIn step reads it by; [a] is the PagingData it copies, [b] its cached page events.
 */
typealias Q_2 = MulticastedPagingData<Any>

/** The PagingData a shared copy was made from (MulticastedPagingData.parent). */
val Q_2.a: PagingData<Any>
    get() = parent

/** The shared copy's cached page events (MulticastedPagingData.accumulated, private in the library). */
@Suppress("UNCHECKED_CAST")
val Q_2.b: CachedPageEventFlow<Any>
    get() = MulticastedPagingData::class.java.getDeclaredField("accumulated").let {
        it.isAccessible = true
        it.get(this) as CachedPageEventFlow<Any>
    }

/** The page events a new collector of the cached copy sees (CachedPageEventFlow.downstreamFlow). */
val CachedPageEventFlow<Any>.f: Flow<PageEvent<Any>>
    get() = downstreamFlow

/** The PagingData's receiver of retry and refresh requests. */
val PagingData<Any>.b: UiReceiver
    get() = uiReceiver

/** The PagingData's receiver of view-port hints. */
val PagingData<Any>.c: HintReceiver
    get() = hintReceiver

/**
 * Paging's PagingData as the lowered cachedIn step builds it: page events, the two receivers and
 * the cached first event (the constructor is internal to the library).
 */
@Suppress("UNCHECKED_CAST")
fun V0_2(flow: Flow<*>, uiReceiver: UiReceiver, hintReceiver: HintReceiver, cachedPageEvent: () -> Any?): PagingData<Any> =
    PagingData(flow as Flow<PageEvent<Any>>, uiReceiver, hintReceiver) { cachedPageEvent() as PageEvent.Insert<Any>? }

/**
 * The shared copy's page-event flow starting: tells the copy's tracker (cachedIn's onStart step
 * for PAGE_EVENT_FLOW).
 */
class P_2(
    private val out: Q_2,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        out.tracker?.onStart(ActiveFlowTracker.FlowType.PAGE_EVENT_FLOW)
    }
}

/** Paging's page event (an insert, a drop, a load-state update) under the name the presenter's collector reads. */
typealias ScanResultItem = PageEvent<Any>

/** The PagingData a presenter collects from. */
typealias ScanResultSink = PagingData<Any>
