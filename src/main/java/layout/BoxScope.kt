package layout

/** Compose's BoxScope under the name the box content lambdas take it by. */
typealias BoxScope = androidx.compose.foundation.layout.BoxScope
