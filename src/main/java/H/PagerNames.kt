@file:Suppress("ClassName")

package H

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Compose's pager state under its short name. */
typealias K_2 = androidx.compose.foundation.pager.PagerState

/**
 * Scrolls [state] to [page] with the default animation (PagerState.animateScrollToPage), resuming
 * [continuation] when done; returns COROUTINE_SUSPENDED while it runs, as lowered code expects.
 */
fun g(state: K_2, page: Int, continuation: Continuation<*>): Any? {
    @Suppress("UNCHECKED_CAST")
    return suspend { state.animateScrollToPage(page) }
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
