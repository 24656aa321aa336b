@file:Suppress("ClassName")

package vd

/** kotlinx.collections.immutable's ImmutableList under its short name. */
typealias b_2 = kotlinx.collections.immutable.ImmutableList<*>
