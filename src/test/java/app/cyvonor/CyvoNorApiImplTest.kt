/*
 * Sends CyvoNorApiImpl's label list request to a JDK HttpServer on a free loopback port, through a
 * Ktorfit built with the OkHttp engine and a converter that decodes only LabelListResponse. The
 * server handler records the request path, query and Accept-Language header, then replies with a
 * fixed JSON body. The test then checks how getLabelList's arguments were placed in the query and
 * header, and what the decoded response holds. The server is stopped in finally, so a failed
 * assertion does not leave it bound.
 */
package app.cyvonor

import android.app.Application
import app.material.LabelListResponse
import app.material.LabelListResponseSerializer
import com.sun.net.httpserver.HttpServer
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.Converter
import de.jensklingenberg.ktorfit.converter.KtorfitResult
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/** The templates API's label list request, against a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class CyvoNorApiImplTest {
    /** Reads a LabelListResponse body with the app's serializer. */
    private object LabelListConverter : Converter.Factory {
        /**
         * Returning null for any other type leaves that type to the other converter factories.
         */
        override fun suspendResponseConverter(typeData: TypeData, ktorfit: Ktorfit): Converter.SuspendResponseConverter<HttpResponse, *>? =
            if (typeData.typeInfo.type != LabelListResponse::class) null
            else object : Converter.SuspendResponseConverter<HttpResponse, Any> {
                /**
                 * Decodes the body text with the app's own LabelListResponse serializer, on a
                 * successful result only.
                 */
                override suspend fun convert(result: KtorfitResult): Any =
                    Json.decodeFromString(LabelListResponseSerializer.INSTANCE, (result as KtorfitResult.Success).response.bodyAsText())
            }
    }

    @Test
    fun labelListAsksOnePageAndReadsTheTemplates() {
        // Port 0 asks the system for any free port; the base URL reads the chosen one back from
        // server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        var asked = ""
        server.createContext("/") { exchange ->
            asked = "${exchange.requestURI} ${exchange.requestHeaders.getFirst("Accept-Language")}"
            val body = """{"code":200,"data":[{"id":7,"name":"Price tag"}],"meta":{"last_page":3}}""".toByteArray()
            // The length is known in advance, so the response is sent with a fixed Content-Length.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val ktorfit = Ktorfit.Builder()
                .baseUrl("http://127.0.0.1:${server.address.port}/")
                .httpClient(HttpClient(OkHttp))
                .converterFactories(LabelListConverter)
                .build()
            val api = CyvoNorApiImpl()
            // The converter helper is set on the api by hand, which ties the call to this Ktorfit
            // and its converter.
            api._converter = KtorfitConverterHelper(ktorfit)
            val response = runBlocking { api.getLabelList(4, 2, 15, "en", "fr") }
            // Traced from the call: 4, 2 and 15 become classification, page and per_page; fr goes
            // into lang, and en becomes the Accept-Language header.
            assertEquals("/public/label_list?classification=4&page=2&per_page=15&lang=fr en", asked)
            assertEquals("Price tag", response.data.single().name)
            // The body's meta.last_page is read into lastPage.
            assertEquals(3, response.meta.lastPage)
        } finally {
            // A delay of 0 stops the server at once, without waiting for open exchanges.
            server.stop(0)
        }
    }
}
