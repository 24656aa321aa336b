package app.composition

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.material.TabRowLayout

/**
 * ComponentsKt.TabRowWithBadges' content: its tabs in a row as high as the tallest tab, with the
 * divider and the indicator (see app.material.TabRowLayout).
 */
class TabsContentLambda(
    @JvmField val selectedIndex: Int,
    @JvmField val modifier: Modifier?,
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
        TabRowLayout.show(modifier, null, indicator, divider, tabs, composer)
    }
}
