/*
 * A row of round swatches, 36 dp each and 8 dp apart, drawn on the theme's surface colour. The
 * swatch equal to the chosen colour gets a 3 dp grey border and the others a 1 dp one. The 4 dp
 * padding sits between border and fill, which leaves a gap. A tap passes that swatch's Color to
 * the callback, which is cast to a one-argument function.
 */
package app.colorpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The colours of [palette] as swatches, [color] ringed; a swatch hands its colour to [onColorChange]. */
@Composable
fun ColorPanel(modifier: Modifier, palette: List<Color>, color: Color, onColorChange: Function1<*, *>) {
    Row(modifier.background(MaterialTheme.colorScheme.surface).padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Swatches are compared to color by value, so if the palette lists the chosen colour
        // twice, both copies get the thick ring.
        palette.forEach { swatch ->
            Box(
                Modifier.size(36.dp)
                    .border(if (swatch == color) 3.dp else 1.dp, Color.Gray, CircleShape)
                    .padding(4.dp)
                    .background(swatch, CircleShape)
                    .clickable { @Suppress("UNCHECKED_CAST") (onColorChange as (Any?) -> Any?).invoke(swatch) },
            )
        }
    }
}
