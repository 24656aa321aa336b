package lazy

/** Compose's LazyListState under the name the lazy rows and pages take it by. */
typealias ListScrollState = androidx.compose.foundation.lazy.LazyListState
