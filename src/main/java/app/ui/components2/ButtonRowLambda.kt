/*
 * Picks row content by index: 0 and 3 draw nothing, 1 draws the quick-actions title, 2 draws a
 * CardWithActions, and any other index draws a 24 dp header icon. An instance holds only its
 * index, so it draws the same content on every composition.
 */
package app.ui.components2

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.theme2.ThemeProvider
import app.theme2.contentColorFor
import app.ui.compose3.PainterIcon
import app.ui.util.CardWithActions

/**
 * Row contents chosen by [index]; some indexes draw nothing.
 */
class ButtonRowLambda(private val index: Int) {

    companion object {
        @JvmField val emptyContent = ButtonRowLambda(0)
        @JvmField val labelContent = ButtonRowLambda(1)
        @JvmField val spacerContent = ButtonRowLambda(3)
        @JvmField val iconLabelContent = ButtonRowLambda(4)
    }

    @Composable
    fun Content() {
        when (index) {
            // Emits nothing, so emptyContent and spacerContent take up no space in the layout.
            0, 3 -> {}
            1 -> {
                Text(stringResource(R.string.home_section_quick_actions))
            }

            2 -> {
                CardWithActions()
            }

            else -> {
                val r1 = painterResource(R.drawable.ic_header_icon)
                // The accent background is read only to choose a tint; the icon is not drawn on it
                // here.
                val background = ThemeProvider.colors.accent.background
                // contentColorFor takes the theme colors and that background and returns the color
                // used to tint the icon.
                val tint = contentColorFor(ThemeProvider.colors, background)

                PainterIcon(
                    painter = r1,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = tint
                )
            }
        }
    }
}
