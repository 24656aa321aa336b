package snapshot

/** Compose's Snapshot under the name the code gives it (the one an apply observer is told of). */
typealias SnapshotHandle = androidx.compose.runtime.snapshots.Snapshot
