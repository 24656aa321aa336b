/*
 * Passes the PDF view's loaded bitmaps to the callbacks, then scrolls to page 1.
 */
package app.navigation.ui

import app.defaults.ItemHolder
import com.rajat.pdfviewer.PdfRendererView
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadLoadedBitmapsSuspend(
    uiConfig: Callbacks,
    pdfView: PdfRendererView?,
    scrollState: ItemHolder,
) {
    // A null pdfView yields an empty list, not a skipped callback.
    uiConfig.onGetBitmaps(pdfView?.getLoadedBitmaps() ?: emptyList<android.graphics.Bitmap>())
    scrollState.scrollToPage(1)
}
