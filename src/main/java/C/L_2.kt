@file:Suppress("ClassName")

package C

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The window insets a composition reads, under its short name: g is the system bars' (Compose's WindowInsets.systemBars). */
class L_2(@JvmField val g: WindowInsets) {
    companion object {
        /** The current window's insets. */
        @JvmStatic
        fun c(composer: Composer): L_2 {
            val body: @Composable () -> WindowInsets = { WindowInsets.systemBars }
            @Suppress("UNCHECKED_CAST")
            return L_2((body as (Composer, Int) -> WindowInsets).invoke(composer, 0))
        }
    }
}
