package app.snapshot

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * A list the screen observes (Compose's SnapshotStateList): a composable that reads it is redrawn
 * when an item is added or removed.
 */
class PreviewContents : MutableList<Any?> by SnapshotStateList()
