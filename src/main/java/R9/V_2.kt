@file:Suppress("ClassName")

package R9

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.ui.animated.TabsKt

/** The themed tab indicator panel (app.ui.animated.TabsKt.ThemedPanel) under its short name. */
object V_2 {
    @JvmStatic
    fun d(changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?, shape: Shape?) =
        TabsKt.ThemedPanel(changed, defaults, color, composer, modifier, shape)
}
