/*
 * Draws one of two things depending on kind. Kind 1 takes two global text offsets held in width
 * and height and appends one paragraph's selection outline between them to the target path. Other
 * kinds draw the target bitmap centered in the canvas at width by height.
 */
package app.compose.ui

import android.graphics.Path
import drawing.DrawScope
import drawing.DrawScopes
import functions.Function1
import geometry.Offset
import geometry.Size
import graphics.AndroidGraphicsPath
import graphics.AndroidImageBitmap
import graphics.GraphicsPath
import graphics.ImageBitmap
import intunit.IntOffsets
import kotlin.jvm.internal.Lambda
import lang.UnitValue
import numbers.Numbers
import packing.Packing
import text.AndroidParagraph
import text.ParagraphInfo
import widgets.Widgets

class TextSelectionDrawer(
    @JvmField val target: Any?,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (kind) {
            1 -> {
                val layout = p1 as ParagraphInfo
                val node = target as GraphicsPath
                val paragraph = layout.paragraph
                // Here width and height act as global start and end offsets and are made local to
                // this paragraph.
                val start = layout.toLocalIndex(width)
                val end = layout.toLocalIndex(height)
                val androidParagraph = paragraph as AndroidParagraph
                val text = androidParagraph.charSequence
                require(start in 0..end && end <= text.length) {
                    "start($start) or end($end) is out of range [0..${text.length}], or start > end!"
                }
                val path = Path()
                val style = androidParagraph.layout
                style.layout.getSelectionPath(start, end, path)
                val offset = style.topPadding
                // The path is moved down by the layout's top padding only when that padding is
                // nonzero and the path has content.
                if (offset != 0) {
                    if (!path.isEmpty) {
                        path.offset(0.0f, offset.toFloat())
                    }
                }

                val layer = AndroidGraphicsPath(path)
                // Moving by the paragraph's top places its local path in the coordinates of the
                // whole text before it joins the target path.
                layer.translate(Packing.packOffset(0.0f, layout.top))
                (node as AndroidGraphicsPath).addPath(layer, Offset.ZERO)
                return unit
            }
            else -> {
                val canvas = p1 as DrawScope
                val canvasWidth = Numbers.roundToInt(Size.width(canvas.size()))
                val canvasHeight = Numbers.roundToInt(Size.height(canvas.size()))
                val image = target as ImageBitmap
                val androidImage = image as AndroidImageBitmap
                DrawScopes.drawImage(
                    canvas, image, 0L,
                    Widgets.intSize(androidImage.bitmap.width, androidImage.bitmap.height),
                    IntOffsets.of(
                        (canvasWidth - width) / 2,
                        (canvasHeight - height) / 2
                    ),
                    Widgets.intSize(width, height), 0.0f, null, 0, 0, 994
                )
                return unit
            }
        }
    }
}
