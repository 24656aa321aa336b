package app.network

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.diskcache.DiskCacheInitializer
import coil3.ImageLoader
import coil3.network.HttpException
import coil3.network.NetworkHeaders
import coil3.network.NetworkRequest
import coil3.network.NetworkRequestBody
import coil3.network.NetworkResponse
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import kotlinx.coroutines.runBlocking
import okio.Buffer
import okio.BufferedSink
import okio.ByteString.Companion.encodeUtf8
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/** The image network layer (Coil on Ktor) against a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class KtorNetworkClientTest {
    private lateinit var server: HttpServer
    private lateinit var base: String
    /**
     * The bytes run 0 through 63, so a byte-for-byte comparison catches truncation or reordering.
     */
    private val image = ByteArray(64) { it.toByte() }

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which base then reads back from the bound
        // address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/echo") { exchange ->
            val sent = exchange.requestBody.readBytes().decodeToString()
            // For example, a POST with X-Label 58mm and body hello echoes as "POST 58mm hello"; a
            // missing header would print as null.
            val body = "${exchange.requestMethod} ${exchange.requestHeaders.getFirst("X-Label")} $sent".encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "text/plain")
            // The length passed is the exact body size, so the response has a fixed length and is
            // not chunked.
            exchange.sendResponseHeaders(201, body.size.toLong())
            exchange.responseBody.write(body)
            exchange.close()
        }
        server.createContext("/label.png") { exchange ->
            exchange.responseHeaders.add("Content-Type", "image/png")
            exchange.sendResponseHeaders(200, image.size.toLong())
            exchange.responseBody.write(image)
            exchange.close()
        }
        server.createContext("/missing.png") { exchange ->
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
    }

    @After
    fun stopServer() {
        // A zero delay stops the server at once, without waiting for open exchanges.
        server.stop(0)
    }

    @Test
    fun aRequestReachesTheServerAndItsResponseIsMapped() = runBlocking {
        val request = NetworkRequest(
            url = "$base/echo",
            method = "POST",
            headers = NetworkHeaders.Builder().set("X-Label", "58mm").build(),
            body = object : NetworkRequestBody {
                override suspend fun writeTo(sink: BufferedSink) {
                    sink.write("hello".encodeUtf8())
                }
            },
        )
        val client = HttpClient()
        // The lambda receives the mapped response and returns the list compared below, so code,
        // header and body are all read inside execute.
        val result = KtorNetworkClient.execute(client, request) { mapped ->
            val response = mapped as NetworkResponse
            val body = Buffer()
            // Writing the body into a Buffer reads it in full; !! fails the test if the response
            // has no body.
            response.body!!.writeTo(body)
            listOf(response.code, response.headers["Content-Type"], body.readUtf8())
        }
        client.close()
        assertEquals(listOf(201, "text/plain", "POST 58mm hello"), result)
    }

    @Test
    fun anImageDownloadLandsInTheDiskCacheAndAFailedOneDoesNot() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val diskCache = DiskCacheInitializer()
        // Clearing first stops an entry left by an earlier run from satisfying the lookup below.
        diskCache.clear()
        val loader = ImageLoader.Builder(context)
            .diskCache { diskCache }
            .components { add(HttpEngineFactory().createClient()) }
            .build()

        // The result is not checked; only the cached bytes are compared, so the body need not
        // decode as a picture.
        loader.execute(ImageRequest.Builder(context).data("$base/label.png").build())
        // The entry is looked up by the request URL, so the download must be cached under that
        // key; !! fails if it is absent.
        val snapshot = diskCache.openSnapshot("$base/label.png")!!
        val cached = diskCache.fileSystem.read(snapshot.data) { readByteArray() }
        // The snapshot is closed after reading so the entry is released before the next request.
        snapshot.close()
        assertArrayEquals(image, cached)

        val failed = loader.execute(ImageRequest.Builder(context).data("$base/missing.png").build())
        assertTrue(failed is ErrorResult)
        // The 404 comes back as an HttpException inside the ErrorResult, and its response keeps
        // the server's status code.
        assertEquals(404, ((failed as ErrorResult).throwable as HttpException).response.code)
        // A failed response must not leave any entry under its URL.
        assertNull(diskCache.openSnapshot("$base/missing.png"))
        loader.shutdown()
    }
}
