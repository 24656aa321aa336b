package pager

/** Compose's pager scope and state under the names the page bodies take them by. */
typealias PageScope = androidx.compose.foundation.pager.PagerScope
typealias PageState = androidx.compose.foundation.pager.PagerState
