package pager

/** The receiver Compose's pagers give each page's content. */
typealias PagerScope = androidx.compose.foundation.pager.PagerScope
