/*
 * Scrolls the pager to the tapped navbar tab first, then sends a click_navbar analytics event that
 * carries the tab's page name.
 */
package app.home

import pager.ItemHolder
import pager.scrollTo
import com.velnedex.common.android.R
import android.content.Context
import analytics.MixpanelTracker
import app.coroutine.CoroutineScope

suspend fun CoroutineScope.NavbarClickTracker(host: ItemHolder, tabIndex: Int, context: Context) {
    host.scrollTo(tabIndex)
    // Indexes 0 to 4 map to the five tab title strings. Any other index is still scrolled to and
    // tracked, but with an empty page name.
    val pageName = when (tabIndex) {
        0 -> context.getString(R.string.title_actions)
        1 -> context.getString(R.string.title_utility)
        2 -> context.getString(R.string.title_content)
        3 -> context.getString(R.string.title_preferences)
        4 -> context.getString(R.string.title_settings)
        else -> ""
    }
    MixpanelTracker.trackMap(
        "click_navbar",
        mapOf("page" to pageName)
    )
}
