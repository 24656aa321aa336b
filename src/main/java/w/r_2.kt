@file:Suppress("ClassName")

package w

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/** Steps of inlined Compose code (layouts, remembered values) under their short name. */
object r_2 {
    /** A new MutableInteractionSource, remembered at the composer's current slot. */
    @JvmStatic
    fun f(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    /** Composes the layout's content, then closes its content group and its node. */
    @JvmStatic
    fun j(content: Function2<*, *, *>, composer: Composer, changed: Int, first: Boolean, second: Boolean) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Any?).invoke(composer, changed)
        if (first) composer.endNode() else composer.endReplaceableGroup()
        if (second) composer.endNode() else composer.endReplaceableGroup()
    }
}
