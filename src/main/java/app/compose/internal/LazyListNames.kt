package app.compose.internal

import androidx.compose.foundation.lazy.LazyItemScope as FoundationLazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

/** Foundation's lazy-list names under the ones the lowered list content uses. */
typealias LazyItemScope = FoundationLazyItemScope
typealias ItemScope = FoundationLazyItemScope
typealias ListScope = LazyListScope
typealias ListState = LazyListState

/** The LazyColumn content's receiver (a LazyListScope), under the name the list content takes. */
typealias ResourceDialogs = LazyListScope

/** The LazyListScope the list content adds its rows to, under the name its cast uses. */
typealias ColorStateHolder = LazyListScope

/**
 * LazyListScope.items in the call form the lowered list content uses: count, key (null: by
 * position), content type and the lowered item content (a LazyItemScope.(Int) composable).
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.addItems(count: Int, key: Any?, contentType: Any?, itemContent: Any) =
    items(
        count,
        key as ((Int) -> Any)?,
        contentType as (Int) -> Any?,
        itemContent as @Composable FoundationLazyItemScope.(Int) -> Unit
    )
