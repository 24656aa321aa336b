/*
 * Waits 100 through AppContext.delay, then re-renders the view model's preview.
 */
package app.print

import app.activity.AppContext

class DelayedRefresh(private val viewModel: PrintViewModel) {
    suspend fun run() {
        AppContext.delay(100L)
        viewModel.renderPreview()
    }
}
