@file:Suppress("ClassName")

package e0

/** Compose's SnapshotStateList (a list the snapshot system watches) under its short name. */
typealias s_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
