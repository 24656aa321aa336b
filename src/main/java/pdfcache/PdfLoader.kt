/*
 * Loads a PDF into the pdf view through a file in the app cache directory, named after the source
 * string. Construction launches a LoadPdfCoroutine in the given scope, which calls loadPdf with
 * source. loadPdf clears files matched by CacheFileFilter when the name changes, then opens an
 * existing cache file or calls fetchWithRetry. Finally it records the name in currentFileName.
 */
package pdfcache

import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PdfLoader(
    coroutineScope: CoroutineScope,
    val headers: StringMapHolder,
    val source: String,
    val host: StatusHost
) {
    /**
     * Stays null until loadPdf first completes, so the first call always takes the cleanup branch.
     */
    var currentFileName: String? = null

    init {
        coroutineScope.launch {
            LoadPdfCoroutine(this@PdfLoader).run()
        }
    }

    suspend fun loadPdf(source: String) {
        // Example: "abc".hashCode() is 96354, giving "96354.pdf"; a negative hash gives a name
        // such as "-42.pdf".
        val fileName = source.hashCode().toString() + ".pdf"
        // Cleanup runs only when the name differs from the previous load, so reloading the same
        // source keeps its cache file.
        if (currentFileName != fileName) {
            val context = host.pdfView.getContext()
            val cacheDir = context.cacheDir
            val listFiles = cacheDir.listFiles(CacheFileFilter(fileName))
            if (listFiles != null) {
                for (file in listFiles) {
                    file.delete()
                }
            }
        }
        val context = host.pdfView.getContext()
        val cacheDir = context.cacheDir
        val cacheFile = File(cacheDir, fileName)
        // An existing file is opened directly; otherwise fetchWithRetry is called with the same
        // name.
        if (cacheFile.exists()) {
            val path = cacheFile.absolutePath
            host.openFile(path)
        } else {
            fetchWithRetry(source, fileName)
        }
        // Set after either branch, so a later call with the same source skips cleanup.
        currentFileName = fileName
    }

    suspend fun fetchWithRetry(source: String, fileName: String) {
        // Shared with each attempt, which advances it
        val attempts = Ref.IntRef()

        // Each pass runs a FetchAttempt block on Dispatchers.IO, and the loop ends once attempts
        // reaches 3.
        while (attempts.element < 3) {
            withContext(
                Dispatchers.IO,
                FetchAttempt(this@PdfLoader, source, fileName, attempts))
        }
    }
}
