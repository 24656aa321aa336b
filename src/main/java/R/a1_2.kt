@file:Suppress("ClassName")

package R

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Material 3's tab indicator offset factory (TabRowDefaults.tabIndicatorOffset's composed block)
 * under its short name: kind 1 places the indicator under [tabPosition], following it as the
 * selected tab changes.
 */
class a1_2(
    private val tabPosition: TabPosition,
    private val kind: Int,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.then(with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPosition) })
}
