package grid

/** The receiver a lazy grid gives each item. */
typealias GridItemScope = androidx.compose.foundation.lazy.grid.LazyGridItemScope
