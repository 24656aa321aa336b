@file:Suppress("ClassName")

package n0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.asAndroidPath

/** Compose's Path under its short name. */
typealias N_2 = Path

/** Sets the fill type: 1 is even-odd, 0 non-zero. */
fun Path.l(fillType: Int) {
    this.fillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero
}

/** addPath(path, offset), the offset packed (x bits high, y bits low). */
fun Path.a(path: Path, offset: Long) =
    addPath(path, Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())))

/** The Android path underneath. */
val Path.b: android.graphics.Path get() = asAndroidPath()
