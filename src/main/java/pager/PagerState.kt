package pager

/** Compose's pager state under the name the code gives it. */
typealias PagerState = androidx.compose.foundation.pager.PagerState
