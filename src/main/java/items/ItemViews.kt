/*
 * Pads list and grid items by 4 dp and draws clickable Material 3 list rows for lowered screen
 * code. listItem builds a Surface holding a ListItem, with slots cast from untyped arguments, and
 * composes it into the caller's composer.
 */
package items

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** List rows and the room around list and grid items. */
object ItemViews {
    /** The room around an item. */
    @JvmStatic
    fun itemPadding(modifier: Modifier): Modifier = modifier.padding(4.dp)

    /** Material 3's ListItem of headline and supporting content, on a surface of shape that onClick clicks. */
    @JvmStatic
    fun listItem(
        headline: Any, onClick: () -> Unit, modifier: Modifier, supporting: Any?,
        leading: Any?, trailing: Any?, overline: Any?, color: Long, shape: Shape,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // Bit 7 of defaults (mask 128) marks color as left to its default: defaults 0 uses the
        // given color, read as packed colour bits through toULong, while defaults 128 uses the
        // theme's surface.
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            val custom = defaults and 128 == 0
            Surface(
                onClick = onClick, modifier = modifier, shape = shape,
                color = if (custom) Color(color.toULong()) else MaterialTheme.colorScheme.surface,
            ) {
                // With a custom colour the row's container is transparent so the Surface colour
                // shows through; otherwise the row keeps its default colours.
                ListItem(
                    headlineContent = headline as @Composable () -> Unit,
                    supportingContent = supporting as (@Composable () -> Unit)?,
                    leadingContent = leading as (@Composable () -> Unit)?,
                    trailingContent = trailing as (@Composable () -> Unit)?,
                    overlineContent = overline as (@Composable () -> Unit)?,
                    colors = if (custom) ListItemDefaults.colors(containerColor = Color.Transparent) else ListItemDefaults.colors(),
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
