package immutables

/** An immutable list, under the names the pages and settings rows take it by. */
typealias FixedList = kotlinx.collections.immutable.ImmutableList<*>
typealias FrozenList = kotlinx.collections.immutable.ImmutableList<*>
