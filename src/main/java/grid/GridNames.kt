package grid

/** Compose's lazy grid parts under the names the material panel gives them: a fixed column count, the grid's state. */
typealias FixedColumns = androidx.compose.foundation.lazy.grid.GridCells.Fixed
typealias SheetController = androidx.compose.foundation.lazy.grid.LazyGridState
