package snapshots

/** The snapshot-observed list Compose recomposes on (the scan screen's found devices). */
typealias PreviewContents = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
