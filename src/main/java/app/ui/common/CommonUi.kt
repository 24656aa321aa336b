package app.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.graphics.Color2
import app.locals.ResourceLabels
import app.theme.ThemeProvider
import app.theme2.Emphasis

/**
 * The design system's text, panel and separator under the names the previews call, with the
 * composer lowered code holds; defaults has one bit per parameter left at its default.
 */
object CommonUi {
    /** The design system's Text with an emphasis (c4.EmphasisText.text: c4.a_2.C0's form). */
    @JvmStatic
    fun Label(
        text: String, modifier: Modifier?, color: Long, emphasis: Emphasis?, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = c4.text(
        text, modifier, color, emphasis, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
        textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
        composer, defaults,
    )

    /**
     * A surface: content on color (the theme's surface colour by default) in contentColor (the
     * surface's content colour by default), clipped to shape (square by default), with an optional
     * border, raised by elevation dp.
     */
    @JvmStatic
    fun Panel(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, border: BorderStroke?, elevation: Float,
        content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val body: @Composable () -> Unit = {
            val surface = ThemeProvider.colorScheme(currentComposer).surface
            val background = if (given(2)) color else surface.base
            val foreground = if (given(3)) contentColor else surface.content
            Surface(
                if (given(0) && modifier != null) modifier else Modifier,
                if (given(1) && shape != null) shape else RectangleShape,
                Color(background.toULong()),
                Color(foreground.toULong()),
                shadowElevation = if (given(5)) elevation.dp else 0.dp,
                border = if (given(4)) border else null,
            ) {
                CompositionLocalProvider(ResourceLabels.contentColor provides Color2(foreground)) {
                    @Suppress("UNCHECKED_CAST")
                    (content as (Composer, Int) -> Any?).invoke(currentComposer, 0)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * A horizontal separator line of thickness dp (1 by default) in color (the theme's border
     * colour by default), starting startIndent dp in.
     */
    @JvmStatic
    fun Separator(
        modifier: Modifier?, color: Long, thickness: Float, startIndent: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val body: @Composable () -> Unit = {
            val line = if (given(1)) color else ThemeProvider.colorScheme(currentComposer).colors.border
            HorizontalDivider(
                (if (given(0) && modifier != null) modifier else Modifier)
                    .padding(start = if (given(3)) startIndent.dp else 0.dp),
                if (given(2)) thickness.dp else 1.dp,
                Color(line.toULong()),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
