package pager

/** Compose's pager state (see [PagerState]) under the name the screens hold it by. */
typealias ItemHolder = PagerState

/** Jumps to [page] without animation (PagerState.scrollToPage), in the form the code calls it. */
suspend fun ItemHolder.scrollTo(page: Int) = scrollToPage(page)
