package app.ui.elements

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Small composables that lowered code calls with an explicit composer. */
object Elements {
    /**
     * Material3's Icon of [painter]. [defaults] marks the parameters left at their defaults, from
     * painter (bit 0): contentDescription (bit 1), modifier (bit 2) and tint (bit 3, the current
     * content colour).
     */
    @JvmStatic
    fun IconImage(
        changed: Int, defaults: Int, tint: Long, composer: Composer, modifier: Modifier?,
        painter: Painter, contentDescription: String?,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val body: @Composable () -> Unit = {
            Icon(
                painter,
                if (given(1)) contentDescription else null,
                if (given(2) && modifier != null) modifier else Modifier,
                if (given(3)) Color(tint.toULong()) else LocalContentColor.current,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * Content stacked in one box (Compose's Box), placed by contentAlignment (top start by
     * default); defaults has bit 0 for modifier and bit 1 for contentAlignment left at their
     * defaults.
     */
    @JvmStatic
    fun ContentStack(
        modifier: Modifier?, contentAlignment: Alignment?, content: Function2<*, *, *>, composer: Composer, changed: Int,
        defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val body: @Composable () -> Unit = {
            Box(
                if (given(0) && modifier != null) modifier else Modifier,
                if (given(1) && contentAlignment != null) contentAlignment else Alignment.TopStart,
            ) {
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Any?).invoke(currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
