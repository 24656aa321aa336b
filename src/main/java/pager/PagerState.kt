package pager

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/**
 * A horizontal pager's state as the tab row reads it: the page shown, as a state, over Compose's
 * own [androidx.compose.foundation.pager.PagerState] ([pager]).
 */
class PagerState(@JvmField val pager: androidx.compose.foundation.pager.PagerState) {
    /** The page shown now. */
    val currentPage: State<Int> = derivedStateOf { pager.currentPage }

    /** Scrolls the pager to [page] with an animation. */
    suspend fun animateScrollToPage(page: Int) = pager.animateScrollToPage(page)
}
