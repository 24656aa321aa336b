/*
 * Scrolls a lazy list to the locale held in progress. Its index in items is found on
 * Dispatchers.IO, then animateScrollToItem runs back in the caller's context. A locale missing
 * from items gives -1 and leaves the list where it is.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProgressAnimationCoroutine(val state: LazyListState, val items: ImmutableList<Locale>, val progress: MutableState<Locale>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var perform = withContext(Dispatchers.IO) {
            items.indexOf(progress.value)
        }
        // Scrolls only when the item was found.
        if (perform != -1)
            state.animateScrollToItem(perform)
    }
}
