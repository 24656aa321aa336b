package app.ui.compose3

/** The design system's helpers under the name the PDF screens call them by; see app.cards.CardUi. */
object CardUi {
    /** Compose's failure for a node emitted under an applier of another kind (app.cards.CardUi.invalidApplier). */
    @JvmStatic
    fun invalidApplier() = app.cards.CardUi.invalidApplier()

    /** The PDF viewer (see PdfViews.Viewer), as lowered code calls it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun PdfViewer(
        scrollState: androidx.compose.foundation.pager.PagerState, uri: android.net.Uri, pages: List<*>, modifier: androidx.compose.ui.Modifier,
        onView: Function1<*, *>, pageIndex: Int, onSelect: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            PdfViews.Viewer(scrollState, uri, pages, modifier, onView as (com.rajat.pdfviewer.PdfRendererView) -> Unit, pageIndex, onSelect as (Int) -> Unit)
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The panel of the document's pages (see PdfViews.PagesPanel), as lowered code calls it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun PdfPagesPanel(modifier: androidx.compose.ui.Modifier, pageIndex: Int, onSelect: Function1<*, *>, pages: List<*>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = { PdfViews.PagesPanel(modifier, pageIndex, onSelect as (Int) -> Unit, pages) }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** Runs a picker launch; a launch that fails (no picker, no launcher yet) is dropped. */
    @JvmStatic
    fun launchSafely(launch: () -> Unit) {
        runCatching(launch)
    }

    /** The document itself (see PdfViews.Preview), as lowered code calls it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun PdfPreview(uri: android.net.Uri, modifier: androidx.compose.ui.Modifier, onView: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = { PdfViews.Preview(uri, modifier, onView as (com.rajat.pdfviewer.PdfRendererView) -> Unit) }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}
