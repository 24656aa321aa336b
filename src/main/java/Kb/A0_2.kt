@file:Suppress("ClassName")

package Kb

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.preview.ComponentsKt

/** The filled tab indicator box (app.preview.ComponentsKt.FillBox) under its short name. */
object A0_2 {
    @JvmStatic
    fun c(changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?) =
        ComponentsKt.FillBox(changed, defaults, color, composer, modifier)
}
