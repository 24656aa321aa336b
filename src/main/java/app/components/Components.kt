package app.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.DividerDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import app.style.TextStyleType

/** The design system's separator, label, loader and icon image, as lowered code calls them. */
object Components {
    /**
     * A horizontal separator line (Material 3's HorizontalDivider) of color (packed) and
     * thickness (dp); bits 0 to 3 of defaults leave modifier, colour, thickness and indent at
     * their defaults (Material's colour and thickness, no indent).
     */
    @JvmStatic
    fun Separator(
        modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            val base = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
            HorizontalDivider(
                if (defaults and 8 != 0) base else base.padding(start = Dp(startIndent)),
                if (defaults and 4 != 0) DividerDefaults.Thickness else Dp(thickness),
                if (defaults and 2 != 0) DividerDefaults.color else Color(color.toULong()),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The design system's text (app.design.ButtonUi.Text) with a style kind: the parameters after
     * styleType are Text's, and the defaults' bits from 4 on are Text's bits from 3 on.
     */
    @JvmStatic
    fun Label(
        text: String, modifier: Modifier?, color: Long, styleType: TextStyleType?, fontSize: Long,
        fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = app.design.ButtonUi.Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer,
        0, 0, (defaults and 0x7) or ((defaults ushr 1) and 0x1fff8),
    )

    /** A circular progress indicator (Material 3's); bit 0 of defaults leaves the modifier out. */
    @JvmStatic
    fun Loader(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            CircularProgressIndicator(if (defaults and 1 != 0 || modifier == null) Modifier else modifier)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The image painter draws, tinted with tint (packed) when given; bits 2 to 4 of defaults leave
     * the modifier, alignment (centre) and tint out.
     */
    @JvmStatic
    fun IconImage(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, tint: Long,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            Image(
                painter,
                contentDescription,
                if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 8 != 0 || alignment == null) Alignment.Center else alignment,
                colorFilter = if (defaults and 16 != 0) null else ColorFilter.tint(Color(tint.toULong())),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
