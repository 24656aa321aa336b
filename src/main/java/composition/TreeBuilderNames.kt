package composition

/** The Compose runtime's Composer and its local values under the names this code gives them. */
typealias TreeBuilderImpl = androidx.compose.runtime.Composer
typealias LocalsMap = androidx.compose.runtime.CompositionLocalMap
