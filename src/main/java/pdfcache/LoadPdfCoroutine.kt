/*
 * Suspending step that calls loadPdf on its loader, passing the loader's own source string.
 */
package pdfcache

class LoadPdfCoroutine(private val loader: PdfLoader) {
    suspend fun run() {
        loader.loadPdf(loader.source)
    }
}
