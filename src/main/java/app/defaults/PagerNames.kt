package app.defaults

/** Compose's pager item scope, under the name the PDF pager's page content receives. */
typealias PagerScope = androidx.compose.foundation.pager.PagerScope
