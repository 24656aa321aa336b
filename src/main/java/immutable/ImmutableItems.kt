package immutable

/** kotlinx.collections.immutable's read-only list, its element type left open, as the code names it. */
typealias ImmutableItems = kotlinx.collections.immutable.ImmutableList<*>
