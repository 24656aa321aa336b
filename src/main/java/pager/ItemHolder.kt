package pager

/** Compose's pager state, under the name the home screen's navigation bar scrolls it by. */
typealias ItemHolder = androidx.compose.foundation.pager.PagerState

/** Jumps to [page] without animation (PagerState.scrollToPage). */
suspend fun ItemHolder.scrollTo(page: Int) = scrollToPage(page)
