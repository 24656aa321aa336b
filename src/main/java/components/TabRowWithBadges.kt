package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.preview.ComponentsKt
import functions.Callback2
import functions.Callback3

/** The tab row with badges (app.preview.ComponentsKt.TabRowWithBadges) under the name its restart lambda calls. */
@Suppress("UNCHECKED_CAST")
fun TabRowWithBadges(
    selectedIndex: Int,
    modifier: Modifier?,
    indicator: Callback3?,
    divider: Callback2?,
    tabs: Callback2?,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) = ComponentsKt.TabRowWithBadges(
    selectedIndex, modifier, indicator as Function3<*, *, *, *>?, divider as Function2<*, *, *>?,
    tabs as Function2<*, *, *>?, composer, changed, defaults,
)
