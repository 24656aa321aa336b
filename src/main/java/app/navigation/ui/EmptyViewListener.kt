/*
 * Ignores any PdfRendererView passed in, as one shared no-op listener.
 */
package app.navigation.ui

import com.rajat.pdfviewer.PdfRendererView

object EmptyViewListener : (PdfRendererView) -> Unit {
    override fun invoke(it: PdfRendererView) {}
}
