package ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** Compose's Modifier under the name the code gives it. */
typealias UiModifier = Modifier

/** One element of a modifier chain (Modifier.Element). */
typealias ModifierElement = Modifier.Element

/**
 * An element whose factory runs in the composition that materializes it, as Modifier.composed
 * adds (Compose keeps that class private, so only elements of this type are reached here).
 */
interface ComposedModifier : Modifier.Element {
    val factory: Any
}

/** Compose's Alignment under the name the code gives it. */
typealias AlignmentRule = Alignment

/** The empty Modifier that chains start from (see app.compose.BaseModifier). */
typealias BaseModifier = app.compose.BaseModifier

/** The empty Modifier, under the name the code reads it by. */
val app.compose.BaseModifier.Companion.instance: Modifier
    get() = app.compose.BaseModifier.INSTANCE

/**
 * Alignment.align with the sizes packed in one Long each (width high, height low), as lowered
 * code calls it; the offset comes back packed the same way (x high, y low).
 */
fun Alignment.align(size: Long, space: Long, layoutDirection: LayoutDirection): Long {
    val offset = align(IntSize((size shr 32).toInt(), size.toInt()), IntSize((space shr 32).toInt(), space.toInt()), layoutDirection)
    return (offset.x.toLong() shl 32) or (offset.y.toLong() and 0xFFFFFFFFL)
}
