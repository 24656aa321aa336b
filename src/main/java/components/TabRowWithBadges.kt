package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.preview.ComponentsKt

/** The tab row with badges (app.preview.ComponentsKt.TabRowWithBadges) under the name its restart lambda calls. */
fun TabRowWithBadges(
    selectedIndex: Int,
    modifier: Modifier?,
    indicator: Function3<*, *, *, *>?,
    divider: Function2<*, *, *>?,
    tabs: Function2<*, *, *>?,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) = ComponentsKt.TabRowWithBadges(selectedIndex, modifier, indicator, divider, tabs, composer, changed, defaults)
