@file:Suppress("ClassName")

package D

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** The lazy list's content scope as lowered code casts it (the list's own LazyListScope). */
typealias j_2 = LazyListScope

/** items(count, key, contentType, itemContent): count items, item content taking the index. */
fun LazyListScope.r4(count: Int, key: ((Int) -> Any?)?, contentType: (Int) -> Any?, itemContent: Any) {
    @Suppress("UNCHECKED_CAST")
    items(count, key as ((Int) -> Any)?, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)
}
