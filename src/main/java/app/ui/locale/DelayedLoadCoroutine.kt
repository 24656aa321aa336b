/*
 * Waits half a second, looks up the index of text in state, and then scrolls the list so that item
 * sits at the top.
 */
package app.ui.locale

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedLoadCoroutine(private val lazyState: LazyListState, private val state: State<Any?>, private val text: String) {

    suspend operator fun invoke() {
        delay(500L)
        // The lookup runs on the IO dispatcher, and withContext resumes on the caller's context
        // before scrolling.
        val intValue: Int = withContext(Dispatchers.IO) {
            findItemIndex(state, text)
        }
        // -1 means no matching item, so the list stays where it is
        if (intValue != -1) {
            lazyState.scrollToItem(intValue, 0)
        }
    }
}
