package app.lazy

/** The scope a lazy grid's span lambda runs in. */
typealias GridItemSpanScope = androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** A grid item's span from its packed value (the number of cells it takes on its line). */
fun GridItemSpan(packedSpan: Long): androidx.compose.foundation.lazy.grid.GridItemSpan =
    androidx.compose.foundation.lazy.grid.GridItemSpan(packedSpan.toInt())
