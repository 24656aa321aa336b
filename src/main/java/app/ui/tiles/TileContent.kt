/*
 * Composes one of several loading placeholders, chosen by variant: bars sized by modifiers and a
 * text size, a loading indicator, or a themed surface around TileLambdas.surfaceContent. Each
 * branch begins with the same skip test: bits 0xb of flags equal 2 while the composer is skipping.
 * The bar branches read composition locals or theme values inside replaceable groups, and close
 * those groups before emitting PlaceholderBox so the nesting stays balanced. The companion
 * instances cover variants 0 to 4; any other value takes the surface branch.
 */
package app.ui.tiles

import graphics.Color2
import app.ui.compose3.BrandIcons
import platform.CompositionLocals
import app.frame.Composer
import app.frame.end
import styles.ThemeProvider
import text.RichTextState
import app.theme2.ContentColorKt
import app.theme2.TextStyleKt
import app.functional.Modifier
import units.Density
import widgets.CardUi

/** Placeholder content of the tiles, one layout per [variant]. */
internal class TileContent(
    @JvmField val variant: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, flags: Int) {
        when (variant) {
            0 -> {
                if (flags and 0xb == 2 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer!!.startReplaceableGroup(-762276506)
                // Line height of the current text style, in Dp
                val height = (composer.consume(CompositionLocals.localDensity) as Density)
                    .toDp((composer.consume(TextStyleKt.LocalTextStyle) as RichTextState).style.fontSize)
                composer.end(false)
                // Variant 0 colors the bar with the local content color and passes 0.25f to d_2.d
                // before d_2.e applies the text height.
                BrandIcons.PlaceholderBox(
                    0,
                    2,
                    (composer.consume(ContentColorKt.LocalContentColor) as Color2).value,
                    composer,
                    androidx.compose.foundation.layout.d_2.e(
                        androidx.compose.foundation.layout.d_2.d(Modifier, 0.25f),
                        height,
                    ),
                    null,
                )
            }
            1 -> {
                if (flags and 0xb == 2 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer!!.startReplaceableGroup(745288039)
                val height = (composer.consume(CompositionLocals.localDensity) as Density)
                    .toDp((composer.consume(TextStyleKt.LocalTextStyle) as RichTextState).style.fontSize)
                composer.end(false)
                // Variant 1 uses the same color and height, but passes the height alone to d_2.k.
                BrandIcons.PlaceholderBox(
                    0,
                    2,
                    (composer.consume(ContentColorKt.LocalContentColor) as Color2).value,
                    composer,
                    androidx.compose.foundation.layout.d_2.k(Modifier, height),
                    null,
                )
            }
            2 -> {
                if (flags and 0xb == 2 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer!!.startReplaceableGroup(-2042104979)
                // Variant 2 nests its groups: the typography group opens and closes inside the
                // outer group, which ends at the second end call, and a third group wraps the
                // color read.
                val density = composer.consume(CompositionLocals.localDensity) as Density

                composer.startReplaceableGroup(-1254994097)
                val textStyle: RichTextState = ThemeProvider.typography(composer).bodyText
                composer.end(false)

                // Unlike in variants 0 and 1, the height here comes from the theme's bodyText size
                // rather than from the local text style.
                val height = density.toDp(textStyle.style.fontSize)
                composer.end(false)
                composer.startReplaceableGroup(43639304)
                // The placeholder background color comes from the theme, instead of the local
                // content color.
                val color = ThemeProvider.colors(composer).background.placeholder
                composer.end(false)
                BrandIcons.PlaceholderBox(
                    0,
                    2,
                    color,
                    composer,
                    androidx.compose.foundation.layout.d_2.e(
                        androidx.compose.foundation.layout.d_2.d(Modifier, 0.5f),
                        height,
                    ),
                    null,
                )
            }

            3 -> {
                if (flags and 0xb == 2 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                if (flags and 0xb == 2 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Variant 4 shows only the loading indicator, with no modifier.
                BrandIcons.LoadingIndicator(0, 0, 3, composer, null)
            }

            else -> {
                if (flags and 0xb == 2 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                CardUi.ThemedSurface(
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    0.0f,
                    TileLambdas.surfaceContent,
                    composer,
                    1572864,
                    63,
                )
            }
        }
    }

    /**
     * The named instances map to variants 0 to 4 in declaration order; a TileContent built with
     * any other variant renders the surface branch.
     */
    companion object {
        @JvmField
        val TileDefault: TileContent = TileContent(0)

        @JvmField
        val TileWide: TileContent = TileContent(1)

        @JvmField
        val TileCompact: TileContent = TileContent(2)

        @JvmField
        val TileTall: TileContent = TileContent(3)

        @JvmField
        val TileBottomBar: TileContent = TileContent(4)
    }
}
