package pdfcache

import com.rajat.pdfviewer.PdfRendererView
import java.io.File

/**
 * The loader's link to the view it loads for: the view gives the cache directory, and a loaded
 * file is opened in it.
 */
class StatusHost(val pdfView: PdfRendererView) {
    fun openFile(path: String) {
        pdfView.initWithFile(File(path))
    }
}
