@file:Suppress("ClassName")

package C

/** Compose's ColumnScope (a tab's content scope) under its short name. */
typealias p0_2 = androidx.compose.foundation.layout.ColumnScope
