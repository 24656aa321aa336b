/*
 * Suspending step that reads the loader's host, the shared elapsed counter and the pdf view's
 * status listener.
 */
package pdfcache

import kotlin.jvm.internal.Ref

class StatusCoroutine(
    private val loader: PdfLoader,
    private val elapsed: Ref.LongRef,
    private val initialDelay: Long,
) {
    suspend fun run() {
        val host = loader.host
        val elapsedValue = elapsed.element

        host.pdfView.getStatusListener()
    }
}
