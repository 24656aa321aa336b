/*
 * Runs PdfLoader against a local HttpServer that counts requests and can answer with 500 a set
 * number of times before serving a one-page PDF. A PdfRendererView status listener records opened
 * paths and errors, and load drives each loader by idling the main looper until a new event
 * arrives and the loader's currentFileName matches the source's cache name. The tests check that a
 * download is cached and reused, that a download stops after three tries, and that another cached
 * PDF is removed when a new source loads.
 */
package pdfcache

import android.os.Looper
import com.rajat.pdfviewer.PdfRendererView
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The PDF loader: a download from 127.0.0.1 into the cache and the view, its retries and cleanup. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class PdfLoaderTest {
    /**
     * Incremented on the server's thread and read on the test thread, hence atomic.
     */
    private val requests = AtomicInteger()
    /** Requests answered with 500 before the PDF is served. */
    private var failuresLeft = 0
    private lateinit var server: HttpServer
    private val context = RuntimeEnvironment.getApplication()
    private val view = PdfRendererView(context)
    private val opened = ArrayList<String>()
    private val errors = ArrayList<Throwable>()

    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests.incrementAndGet()
            // While failuresLeft is above zero a request gets 500 with no body and uses one up;
            // after that the PDF is served with its exact length.
            if (failuresLeft > 0) {
                failuresLeft--
                exchange.sendResponseHeaders(500, -1)
            } else {
                exchange.sendResponseHeaders(200, PDF.size.toLong())
                exchange.responseBody.write(PDF)
            }
            exchange.close()
        }
        server.start()
        view.setStatusListener(object : PdfRendererView.StatusCallBack {
            override fun onPdfLoadSuccess(absolutePath: String) { opened.add(absolutePath) }
            override fun onError(error: Throwable) { errors.add(error) }
        })
    }

    @After
    fun stop() = server.stop(0)

    private fun url(name: String) = "http://127.0.0.1:${server.address.port}/$name"

    /** Starts a loader in a main-thread scope and runs the main looper until the view hears back and the load ends. */
    private fun load(source: String): PdfLoader {
        // Events heard so far, so the loop waits for one more rather than returning on an event
        // from an earlier step.
        val heard = opened.size + errors.size
        val loader = PdfLoader(CoroutineScope(Dispatchers.Main), StringMapHolder(emptyMap()), source, StatusHost(view))
        val deadline = System.currentTimeMillis() + 10_000
        // The cache file is named after the source's hashCode plus .pdf; the loop also waits until
        // currentFileName reaches that name.
        val fileName = source.hashCode().toString() + ".pdf"
        while ((opened.size + errors.size == heard || loader.currentFileName != fileName) &&
                System.currentTimeMillis() < deadline) {
            // Idling the main looper runs coroutines queued on Dispatchers.Main and the short
            // sleep gives other threads time; after 10 seconds the loop gives up and the asserts
            // decide.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return loader
    }

    @Test
    fun aPdfIsDownloadedIntoTheCacheAndASecondLoadIsServedFromIt() {
        val source = url("doc.pdf")
        load(source)
        val cached = File(context.cacheDir, source.hashCode().toString() + ".pdf")
        assertEquals(listOf(cached.absolutePath), opened)
        assertTrue(PDF.contentEquals(cached.readBytes()))
        assertEquals(1, view.totalPageCount)
        assertEquals(1, requests.get())

        // Loading the same source again reports the same cached path and makes no second request.
        load(source)
        assertEquals(listOf(cached.absolutePath, cached.absolutePath), opened)
        assertEquals(1, requests.get())
    }

    @Test
    fun aDownloadIsTriedThreeTimesAtMost() {
        // Two 500s and then success: three requests in all and one opened PDF.
        failuresLeft = 2
        load(url("two-failures.pdf"))
        assertEquals(3, requests.get())
        assertEquals(1, opened.size)

        requests.set(0)
        // Three 500s use up every try: three requests, one error, and no cache file left behind.
        failuresLeft = 3
        val source = url("three-failures.pdf")
        load(source)
        assertEquals(3, requests.get())
        assertEquals(1, errors.size)
        assertFalse(File(context.cacheDir, source.hashCode().toString() + ".pdf").exists())
    }

    @Test
    fun staleCachedPdfsAreRemovedWhenAnotherSourceLoads() {
        // A stray .pdf file and a .txt file: the load removes the first and keeps the second.
        val stale = File(context.cacheDir, "stale.pdf").apply { writeText("old") }
        val other = File(context.cacheDir, "notes.txt").apply { writeText("kept") }
        val source = url("first.pdf")
        val loader = load(source)
        assertFalse(stale.exists())
        assertTrue(other.exists())

        // Reloading the loader's current file skips the cleanup; another source runs it again.
        stale.writeText("old")
        val second = url("second.pdf")
        // With the second source's cache file written first, loadPdf(second) can open it without
        // the server.
        File(context.cacheDir, second.hashCode().toString() + ".pdf").writeBytes(PDF)
        runBlocking { loader.loadPdf(source) }
        assertTrue(stale.exists())
        runBlocking { loader.loadPdf(second) }
        assertFalse(stale.exists())
        // The first source's cached PDF is removed too once another source loads.
        assertFalse(File(context.cacheDir, source.hashCode().toString() + ".pdf").exists())
    }

    companion object {
        /** A one-page PDF (an empty 200 x 200 page). */
        private val PDF = """%PDF-1.4
1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj
2 0 obj << /Type /Pages /Kids [3 0 R] /Count 1 >> endobj
3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] >> endobj
trailer << /Root 1 0 R >>
%%EOF
""".toByteArray()
    }
}
