package graphics

import androidx.compose.ui.graphics.Color

/** Compose's Color under the name the code gives it. */
typealias Color2 = Color

/** The colour held packed in one Long (Compose's Color value). */
fun Color2(packedValue: Long): Color2 = Color(packedValue.toULong())

/** The colour packed in one Long (Compose's Color value). */
val Color2.packed: Long
    get() = value.toLong()
