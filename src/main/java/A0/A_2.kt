@file:Suppress("ClassName")

package A0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** Compose's lazy list builders under their short name, as lowered code calls them. */
object A_2 {
    /** item { content }: one item with no key and no content type. */
    @JvmStatic
    fun s(scope: LazyListScope, content: Any) {
        @Suppress("UNCHECKED_CAST")
        scope.item(content = content as @Composable LazyItemScope.() -> Unit)
    }
}
