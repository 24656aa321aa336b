package saveable

/** Compose's SaveableStateHolder, which keeps each destination's saved state. */
typealias StateHolder = androidx.compose.runtime.saveable.SaveableStateHolder
