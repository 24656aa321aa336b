/*
 * Supplies pager content by page number. Page 0 shows a preview of the uri, page 1 shows the pages
 * panel for pageIndex, and any other page emits an empty group. Both filled pages share the same
 * background colour and page shape.
 */
package app.navigation.ui

import android.net.Uri
import androidx.compose.foundation.layout.d_2
import app.defaults.PagerScope
import app.frame.Composer
import app.frame.ComposerImpl
import app.frame.end
import app.functional.Modifier
import app.graphics.ColorValues
import app.graphics.Shapes
import app.source.SourceConfig
import app.ui.compose3.CardUi
import app.util.CommonUtils
import com.rajat.pdfviewer.PdfRendererView

class PdfPagerContent(
    private val uri: Uri,
    private val loadingContent: (PdfRendererView) -> Unit,
    private val pageIndex: Int,
    private val pageContent: (Int) -> Unit,
    private val sourceConfig: SourceConfig,
) :
    (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(p1: PagerScope, p2: Int, p3: Composer, p4: Int) {
        val shape = Shapes.pageShape
        // Only p2 decides the page; p1 and p4 are not read.
        when (p2) {
            0 -> {
                p3 as ComposerImpl
                p3.startReplaceableGroup(-182791342)
                val modifier = androidx.compose.foundation.a_2.g(
                    d_2.c(Modifier, 1.0f), ColorValues.pageBackground, shape
                )
                // loadingContent is forwarded as the preview's PdfRendererView callback.
                CommonUtils.PdfPreview(
                    uri, modifier, loadingContent, p3, 56, 0
                )
                p3.end(false)
            }

            1 -> {
                p3 as ComposerImpl
                p3.startReplaceableGroup(-182479203)
                // The panel gets pageIndex, the pageContent Int callback and sourceConfig.
                CardUi.PdfPagesPanel(
                    androidx.compose.foundation.a_2.g(
                        d_2.c(Modifier, 1.0f), ColorValues.pageBackground, shape
                    ),
                    pageIndex,
                    pageContent,
                    sourceConfig,
                    p3,
                    4102,
                    0
                )
                p3.end(false)
            }

            else -> {
                p3 as ComposerImpl
                // Pages past 1 open and close an empty group, so they render nothing.
                p3.startReplaceableGroup(-182135816)
                p3.end(false)
            }
        }
    }
}
