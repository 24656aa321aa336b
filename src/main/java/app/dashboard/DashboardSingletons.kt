package app.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/** The dashboard list's fixed items: the two separators between its groups of items. */
object DashboardSingletons {
    /** Between items 4 to 12 and 0, and items 1 and 2. */
    @JvmField
    val firstSeparator = c0.c_2(Separator(), false, -1029553203)

    /** Between items 1 and 2, and item 3. */
    @JvmField
    val secondSeparator = c0.c_2(Separator(), false, 1468403740)

    /** A separator item (lowered: scope, composer, changed): a plain divider. */
    private class Separator : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
        override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
            val body: @Composable () -> Unit = { HorizontalDivider() }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit).invoke(composer, changed)
        }
    }
}
