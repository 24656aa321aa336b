package chips

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The chips lowered code calls with an explicit composer: each runs Material3's own. */
object Chips {
    /**
     * FilterChip showing [label], checked when [selected]; [onClick] runs on a tap. Bit 0 of
     * [defaults] leaves [modifier] to its default, bit 4 the [leadingIcon] (a composable).
     */
    @JvmStatic
    fun filterChip(modifier: Modifier?, selected: Boolean, enabled: Boolean, onClick: () -> Unit, leadingIcon: Any?,
                   label: String, composer: Composer, changed: Int, defaults: Int) {
        val icon = if (defaults and 16 != 0) null else leadingIcon
        val body: @Composable () -> Unit = {
            FilterChip(
                selected = selected,
                onClick = onClick,
                label = { Text(label) },
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                enabled = enabled,
                leadingIcon = icon?.let { content -> { invokeContent(content) } },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** Runs a lowered composable lambda (Composer, changed) in the current composition. */
@Composable
internal fun invokeContent(content: Any) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Any?).invoke(androidx.compose.runtime.currentComposer, 0)
}
