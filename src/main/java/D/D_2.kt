@file:Suppress("ClassName")

package D

/** Compose's LazyListScope (the receiver of a lazy list's content) under its short name. */
typealias D_2 = androidx.compose.foundation.lazy.LazyListScope
