package app.drag

/** The reorderable library's list drag state under the name the print-mode list kind uses. */
typealias DragState = sh.calvin.reorderable.ReorderableLazyListState
