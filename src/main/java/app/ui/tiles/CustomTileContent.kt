/*
 * Draws a placeholder box in the tile's primary color, sized by d_2.o with 56f and by d_2.e with
 * the current text style's font size, converted to Dp through the local density. It skips when
 * bits 0x51 of flags equal 16 and the composer reports skipping. The constructor argument is
 * ignored.
 */
package app.ui.tiles

import app.ui.compose3.BrandIcons
import layout.BoxScope
import platform.CompositionLocals
import app.frame.Composer
import app.frame.end
import styles.ThemeProvider
import text.RichTextState
import app.theme2.TextStyleKt
import app.functional.Modifier
import units.Density

/** Placeholder box shown inside a custom tile. */
internal class CustomTileContent(
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : Function3<BoxScope, Composer?, Int, Unit> {

    override fun invoke(boxScope: BoxScope, composer: Composer?, flags: Int) {
        if (flags and 0x51 == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer!!.startReplaceableGroup(-534564983)
            // Both locals are read inside one replaceable group, which is closed before the box is
            // emitted.
            val height = (composer.consume(CompositionLocals.localDensity) as Density)
                .toDp((composer.consume(TextStyleKt.LocalTextStyle) as RichTextState).style.fontSize)
            composer.end(false)
            BrandIcons.PlaceholderBox(
                0,
                2,
                ThemeProvider.colors(composer).tile.primary,
                composer,
                androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.d_2.o(Modifier, 56f),
                    height,
                ),
                null,
            )
        }
    }

    companion object {
        @JvmField
        val CustomTileInstance: CustomTileContent = CustomTileContent(3)
    }
}
