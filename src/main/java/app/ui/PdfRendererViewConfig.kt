/*
 * Callback for a PdfRendererView that leaves the view unchanged.
 */
package app.ui

import com.rajat.pdfviewer.PdfRendererView

object PdfRendererViewConfig:(PdfRendererView)->Unit {
    override fun invoke(view: PdfRendererView) {

    }
}
