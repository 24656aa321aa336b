@file:Suppress("ClassName")

package androidx.compose.foundation.lazy

import androidx.compose.ui.Modifier

/** Compose's LazyItemScope modifiers under their short name, as lowered code calls them. */
object a_2 {
    /** modifier.animateItem() in the item's scope: the row fades in and out and slides to its new place. */
    @JvmStatic
    fun a(scope: LazyItemScope, modifier: Modifier): Modifier = with(scope) { modifier.animateItem() }
}
