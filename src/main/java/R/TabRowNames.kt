@file:Suppress("ClassName")

package R

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Material 3's TabPosition under its short name. */
typealias Y0_2 = TabPosition

/** Material 3's TabRowDefaults under its short name, with the members lowered code calls. */
object b1_2 {
    /** This object, where lowered code reads TabRowDefaults' INSTANCE. */
    val a: b1_2 get() = this

    /** Modifier.tabIndicatorOffset(tabPosition): the indicator follows the tab at tabPosition. */
    fun d(tabPosition: TabPosition): Modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPosition) }

    /**
     * TabRowDefaults.Indicator with the composer before the modifier; defaults has bit 1 set for a
     * default height and bit 2 for a default color.
     */
    @Suppress("DEPRECATION")
    fun a(height: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier) {
        val body: @Composable () -> Unit = {
            when {
                defaults and 6 == 6 -> TabRowDefaults.Indicator(modifier)
                defaults and 2 != 0 -> TabRowDefaults.Indicator(modifier, color = Color(color.toULong()))
                defaults and 4 != 0 -> TabRowDefaults.Indicator(modifier, height = Dp(height))
                else -> TabRowDefaults.Indicator(modifier, Dp(height), Color(color.toULong()))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
