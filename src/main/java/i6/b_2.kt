/*
 * Forwards short-named entry points to the design system's Text and to Material 3's Card, and runs
 * a neighbour test over a matrix. L hands every argument, masks included, to ButtonUi.Text. P
 * calls L with fontSize 0 and style null, keeping bits 0 to 2 of its defaults, moving bits 3 to 14
 * up one and setting bits 3 and 16. So a P mask of 0x8 becomes 0x10018.
 */
@file:Suppress("ClassName")

package i6

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import app.design.ButtonUi

/** The design system's Text (app.design.ButtonUi.Text) under its short name. */
object b_2 {
    /**
     * The defaults mask passes through untouched, so its bits follow ButtonUi.Text's parameter
     * positions. P's shift relies on fontSize sitting at position 3 and style at position 16.
     */
    @JvmStatic
    fun L(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = ButtonUi.Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
        textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
        style, composer, changed, changed1, defaults,
    )

    /** Which of the eight neighbours of the module at x, y have its pixel type (outside the code: none). */
    @JvmStatic
    fun S0(matrix: Ia.QrCodeMatrix, x: Int, y: Int): Ia.b_2 {
        val type = matrix.a(x, y)
        // A neighbour outside 0 until matrix.a on either axis counts as not alike. At x = 0, y =
        // 0, the top-left, top, top-right, left and bottom-left flags are all false.
        fun alike(nx: Int, ny: Int) = nx in 0 until matrix.a && ny in 0 until matrix.a && matrix.a(nx, ny) == type
        return Ia.b_2(
            topLeft = alike(x - 1, y - 1), topRight = alike(x + 1, y - 1), left = alike(x - 1, y),
            top = alike(x, y - 1), right = alike(x + 1, y), bottomLeft = alike(x - 1, y + 1),
            bottom = alike(x, y + 1), bottomRight = alike(x + 1, y + 1),
        )
    }

    /**
     * [L] without fontSize and style (both left at their defaults): the given defaults mask is
     * moved onto L's parameter positions.
     */
    @JvmStatic
    fun P(
        text: String, modifier: Modifier?, color: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Int,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) = L(
        text, modifier, color, 0L, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, null, composer,
        0, 0, (defaults and 0x7) or ((defaults and 0x7ff8) shl 1) or (1 shl 3) or (1 shl 16),
    )

    /**
     * A card whose three slots stand in a column inside [padding]: the notes templates' placeholder
     * ([app.notes.ui.TemplateItemLambda]). Bit 3 of [defaults] leaves the shape to the card's own.
     */
    @JvmStatic
    fun x(
        modifier: Modifier, top: (Composer, Int) -> Unit, middle: (Composer, Int) -> Unit, shape: Any?,
        padding: androidx.compose.foundation.layout.PaddingValues, bottom: (Composer, Int) -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // Bit 3 of defaults picks CardDefaults.shape. Otherwise shape must be a Shape, or the cast
        // throws when the body runs.
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.Card(
                modifier,
                shape = if ((defaults and (1 shl 3)) != 0) androidx.compose.material3.CardDefaults.shape
                else shape as androidx.compose.ui.graphics.Shape,
            ) {
                // The padding insets the three slots from the card's edge, not the card from its
                // surroundings.
                androidx.compose.foundation.layout.Column(Modifier.padding(padding)) {
                    // The slots run top, middle, bottom, and that is their order in the column.
                    // Each gets a changed mask of 0.
                    top(androidx.compose.runtime.currentComposer, 0)
                    middle(androidx.compose.runtime.currentComposer, 0)
                    bottom(androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
        // Invoking the lambda with the caller's composer puts the card into the caller's
        // composition. Changed 0 claims nothing about the arguments.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
