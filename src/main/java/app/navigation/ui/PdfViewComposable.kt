/*
 * Re-invokes CardUi.PdfViewer with the arguments captured at construction, taking only the
 * composer from the caller. The caller's p2 is ignored.
 */
package app.navigation.ui

import android.net.Uri
import app.defaults.ItemHolder
import app.frame.ChangedFlagsUtil
import app.frame.Composer
import app.functional.Modifier
import app.source.SourceConfig
import app.ui.compose3.CardUi
import com.rajat.pdfviewer.PdfRendererView

class PdfViewComposable(
    private val scrollState: ItemHolder,
    private val uri: Uri,
    private val sourceConfig: SourceConfig,
    private val modifier: Modifier,
    private val onPageClick: (PdfRendererView) -> Unit,
    private val pageIndex: Int,
    private val onLoad: (Int) -> Unit,
    private val changed: Int,
    private val changed1: Int,
) :
    Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The first flags get bit 0 set before updateChangedFlags (6 becomes 7), while changed1
        // passes through unchanged.
        CardUi.PdfViewer(
            scrollState,
            uri,
            sourceConfig,
            modifier,
            onPageClick,
            pageIndex,
            onLoad,
            p1,
            ChangedFlagsUtil.updateChangedFlags(changed or 1),
            changed1
        )
    }

}
