@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE",
    "OPT_IN_USAGE_ERROR"
)

package app.ui7

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent

/*
 * Compose foundation's lazy item providers under the names LambdaAdapter's item kinds read them
 * by: kind 2 is the lazy list's item, 3 the lazy grid's, 5 the staggered grid's and 6 the pager's
 * page (the same restart lambda, one per layout). The providers themselves are private to their
 * files (and their interface experimental), so the callers see them as Any and read their
 * interval content and item scope through the real fields; the content is handed on in the lowered
 * form the callers run it in.
 */

/** The lazy list's item provider. */
typealias ComposeHolder = Any

/** The lazy grid's item provider. */
typealias ComposeSource = Any

/** The staggered grid's item provider. */
typealias LayoutRenderer = Any

/** The pager's page provider. */
typealias ModifierRenderer = Any

/** A lazy list interval (its item content is [content]). */
internal typealias ComposeItem = androidx.compose.foundation.lazy.LazyListInterval

/** A lazy grid interval (its item content is [body]). */
internal typealias ItemContent = androidx.compose.foundation.lazy.grid.LazyGridInterval

/** A staggered grid interval (its item content is [body]). */
internal typealias LayoutItem =
    androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridInterval

/** A pager interval (its page content is [body]). */
internal typealias ModifierItem = androidx.compose.foundation.pager.PagerIntervalContent

/** The lazy grid's item scope (one shared object). */
val SourceItemScope: Any = androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl

/** The staggered grid's item scope (one shared object). */
val LayoutItemScope: Any =
    androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScopeImpl

/** The pager's page scope (one shared object). */
val ModifierItemScope: Any = androidx.compose.foundation.pager.PagerScopeImpl

/** One interval of a lazy layout's content: the index of its first item, and its content. */
class LazyInterval(val start: Int, val value: Any?)

/** A lazy layout's interval content, as the item kinds read it. */
class LazyContent internal constructor(private val content: LazyLayoutIntervalContent<*>) {
    /** The intervals, by item index. */
    val items: LazyIntervals
        get() = LazyIntervals(content.intervals)

    /** The intervals, as the pager's page reads them. */
    fun items(): LazyIntervals = items
}

/** A lazy layout's intervals. */
class LazyIntervals internal constructor(private val intervals: IntervalList<*>) {
    /** The interval that holds the item at index. */
    fun get(index: Int): LazyInterval =
        intervals[index].let { LazyInterval(it.startIndex, it.value) }
}

/** The provider's interval content (its private intervalContent). */
val Any.state: LazyContent
    get() = LazyContent(
        javaClass.getDeclaredField("intervalContent")
            .apply { isAccessible = true }.get(this) as LazyLayoutIntervalContent<*>
    )

/** The lazy list provider's item scope (its private itemScope). */
val Any.scope: Any
    get() = javaClass.getDeclaredField("itemScope").apply { isAccessible = true }.get(this)!!

/** An item's content as the composer runs it: (scope, index in its interval, composer, changed). */
typealias ItemBody = (Any?, Int, Composer, Int) -> Unit

/** The list interval's item content. */
@Suppress("UNCHECKED_CAST")
internal val androidx.compose.foundation.lazy.LazyListInterval.content: ItemBody
    get() = item as ItemBody

/** The grid interval's item content. */
@Suppress("UNCHECKED_CAST")
internal val androidx.compose.foundation.lazy.grid.LazyGridInterval.body: ItemBody
    get() = item as ItemBody

/** The staggered grid interval's item content. */
@Suppress("UNCHECKED_CAST")
internal val androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridInterval.body: ItemBody
    get() = item as ItemBody

/** The pager interval's page content. */
@Suppress("UNCHECKED_CAST")
internal val androidx.compose.foundation.pager.PagerIntervalContent.body: ItemBody
    get() = item as ItemBody
