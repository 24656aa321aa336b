package app.compose3

import androidx.compose.ui.unit.IntSize

/** Compose's IntSize under the name the size lambdas take it by. */
typealias WindowSize = IntSize

/** Compose's IntSize as the size lambdas box their result. */
typealias StateHolder = IntSize

/** The size packed in one Long (width high, height low), as a boxed IntSize holds it. */
val IntSize.value: Long
    get() = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

/**
 * The IntSize of a packed Long (width high, height low). Compose keeps its Long constructor
 * internal; this takes the Long as a Number so the two do not clash.
 */
fun StateHolder(packed: Number): IntSize = packed.toLong().let { IntSize((it shr 32).toInt(), it.toInt()) }
