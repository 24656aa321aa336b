@file:Suppress("ClassName")

package D

/** Compose's LazyItemScope (the receiver of a lazy list's item content) under its short name. */
typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
