package scroll

/** Compose's ScrollState. */
typealias ScrollPosition = androidx.compose.foundation.ScrollState
