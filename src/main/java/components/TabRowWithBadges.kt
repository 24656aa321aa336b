package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.preview.ComponentsKt
import functions.Callback2
import functions.Callback3

/** The tab row with badges (app.preview.ComponentsKt.TabRowWithBadges) under the name its restart lambda calls. */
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
    selectedIndex, modifier, same(indicator), same(divider), same(tabs), composer, changed, defaults,
)

/**
 * The value as the function type the Java side names. Not an arity-checked cast: the runtime's
 * ComposableLambda, every arity at once, would fail that check.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> same(value: Any?): T = value as T
