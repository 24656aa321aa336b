package layouts

/** Compose's padding values under the name the code gives them. */
typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
