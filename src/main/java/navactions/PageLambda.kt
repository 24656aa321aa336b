package navactions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pager.PagerState

/**
 * A tab's click: scrolls the pager to the tab's page on [scope] (kind 1 the first page, kind 2
 * the second).
 */
class PageLambda(private val scope: CoroutineScope, private val pagerState: PagerState, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        scope.launch { pagerState.animateScrollToPage(kind - 1) }
    }
}
