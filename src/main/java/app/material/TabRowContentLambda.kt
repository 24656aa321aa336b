package app.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * ComponentsKt.TabRow's content: its tabs in a row [height] dp high, with the divider and the
 * indicator (see [TabRowLayout]).
 */
class TabRowContentLambda(
    @JvmField val selectedIndex: Int,
    @JvmField val modifier: Modifier?,
    @JvmField val height: Float,
    @JvmField val indicator: Function3<*, *, *, *>?,
    @JvmField val divider: Function2<*, *, *>?,
    @JvmField val tabs: Function2<*, *, *>?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when the caller says nothing changed and the composer may skip.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        TabRowLayout.show(modifier, height, indicator, divider, tabs, composer)
    }
}
