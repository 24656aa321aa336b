package app.ui7

import androidx.compose.ui.unit.IntSize

/** Compose's layout direction, under the name these callers use. */
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection

/** Compose's IntSize, under the name these callers use. */
typealias Dimens = IntSize
