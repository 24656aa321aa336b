package pdfcache

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One download of the source into the cache file. A success opens the file in the view and ends
 * the retry loop; a failure removes the partial file and advances the shared counter, and the
 * third failure is reported to the view's status listener.
 */
class FetchAttempt(
    private val loader: PdfLoader,
    private val source: String,
    private val fileName: String,
    private val attempts: Ref.IntRef,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val host = loader.host
        val cacheFile = File(host.pdfView.context.cacheDir, fileName)
        try {
            val connection = URL(source).openConnection() as HttpURLConnection
            for ((key, value) in loader.headers.headers) {
                connection.setRequestProperty(key, value)
            }
            try {
                connection.inputStream.use { input ->
                    cacheFile.outputStream().use { output -> input.copyTo(output) }
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            cacheFile.delete()
            attempts.element++
            if (attempts.element >= 3) {
                withContext(Dispatchers.Main) { host.pdfView.getStatusListener()?.onError(e) }
            }
            return
        }
        attempts.element = 3
        withContext(Dispatchers.Main) { host.openFile(cacheFile.absolutePath) }
    }
}
