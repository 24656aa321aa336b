/*
 * Shows a pager page's text in a Box that scrolls vertically with the given state, composed
 * directly on the caller's composer.
 */
package pageviews

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import pages.PageItem

/** A pager's page: its text, scrolled by scroll. */
object PageViews {
    @JvmStatic
    fun page(page: PageItem?, modifier: Modifier, scroll: ScrollState, composer: Composer, changed: Int, defaults: Int) {
        // A null page shows empty text instead of failing.
        val body: @Composable () -> Unit = { Box(modifier.verticalScroll(scroll)) { Text(page?.text.orEmpty()) } }
        // The lambda is called in its lowered form, with the composer and 0.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
