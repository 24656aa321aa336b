@file:Suppress("ClassName")

package p0

import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform

/** Compose's DrawScope under its short name. */
typealias i_2 = DrawScope

/** The drawing area's size, packed (width bits high, height bits low). */
fun DrawScope.f(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)

/** The drawing area's centre, packed (x bits high, y bits low). */
fun DrawScope.R(): Long = (center.x.toRawBits().toLong() shl 32) or (center.y.toRawBits().toLong() and 0xFFFFFFFFL)

/** drawContext. */
fun DrawScope.C(): DrawContext = drawContext

/** The draw context's transform. */
val DrawContext.a: DrawTransform get() = transform

/** translate(left, top): moves the origin of later drawing. */
fun DrawTransform.d(left: Float, top: Float) = translate(left, top)
