package lazy

import androidx.compose.runtime.saveable.SaveableStateHolder

/**
 * What a lazy layout's item content is made from: the item provider, read anew on each use, and
 * the holder that keeps each item's saved state under its key.
 */
class ItemContentFactory(@JvmField val stateHolder: SaveableStateHolder, @JvmField val itemProvider: () -> ItemProvider)
