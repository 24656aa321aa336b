package list

/** The receiver a lazy grid gives each item, under the name the face cells take it by. */
typealias ListItemScope = androidx.compose.foundation.lazy.grid.LazyGridItemScope
