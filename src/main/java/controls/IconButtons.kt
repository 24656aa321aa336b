package controls

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The icon buttons lowered code calls with an explicit composer: each runs Material3's own. */
object IconButtons {
    /**
     * IconButton of [size] dp running [onClick], with [content] (a composable) as its icon. Bit 2
     * of [defaults] leaves [enabled] to true, bit 5 the interaction source to the button's own.
     */
    @JvmStatic
    fun iconButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, size: Float, unused: Boolean,
                   interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            IconButton(
                onClick = onClick,
                modifier = modifier.size(size.dp),
                enabled = defaults and 4 != 0 || enabled,
                interactionSource = if (defaults and 32 != 0) null else interactionSource,
            ) {
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Any?).invoke(currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
