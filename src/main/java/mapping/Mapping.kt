/*
 * Connects Coil's network layer to a Ktor client. createHttpRequestBuilder turns a RequestEngine
 * request into a Ktor request, and handleRecord turns a Ktor response into Coil's NetworkResponse.
 * The request body is copied fully into memory up front. The response body stays a live channel,
 * which ChannelResponseBody drains on the IO dispatcher or cancels on close.
 */
package mapping

import coil3.network.NetworkHeaders
import coil3.network.NetworkResponse
import coil3.network.NetworkResponseBody
import engine.RequestEngine
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpMethod
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.cancel
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.Buffer
import okio.BufferedSink
import okio.FileSystem
import okio.Path
import okio.buffer
import okio.source

/** The Ktor request for [request]: its url, method and headers, and its body read in full. */
suspend fun createHttpRequestBuilder(request: RequestEngine): HttpRequestBuilder {
    val builder = HttpRequestBuilder()
    builder.url(request.url)
    // HttpMethod.parse maps a known name such as "GET" to HttpMethod.Get and turns any other
    // string into a custom method.
    builder.method = HttpMethod.parse(request.method)
    // appendAll keeps every value of a repeated header rather than only the last.
    for ((name, values) in request.headers.asMap()) {
        builder.headers.appendAll(name, values)
    }
    val body = request.body
    if (body != null) {
        // The body is written to an okio Buffer and read out whole, so the entire request body is
        // held as one byte array.
        val buffer = Buffer()
        body.writeTo(buffer)
        builder.setBody(buffer.readByteArray())
    }
    return builder
}

/** Coil's response for a Ktor [response] to [request]; its body streams from the response. */
suspend fun handleRecord(response: HttpResponse, request: RequestEngine): NetworkResponse {
    val headers = NetworkHeaders.Builder()
    for ((name, values) in response.headers.entries()) {
        headers[name] = values
    }
    return NetworkResponse(
        code = response.status.value,
        requestMillis = response.requestTime.timestamp,
        responseMillis = response.responseTime.timestamp,
        headers = headers.build(),
        body = ChannelResponseBody(response.bodyAsChannel()),
        delegate = response,
    )
}

/** A response body read from a Ktor channel. */
private class ChannelResponseBody(private val channel: ByteReadChannel) : NetworkResponseBody {
    override suspend fun writeTo(sink: BufferedSink) {
        // The channel is read through a blocking InputStream, so the copy is moved to
        // Dispatchers.IO.
        withContext(Dispatchers.IO) {
            channel.toInputStream().source().use { sink.writeAll(it) }
        }
    }

    override suspend fun writeTo(fileSystem: FileSystem, path: Path) {
        withContext(Dispatchers.IO) {
            // Nested use blocks close the source and then the file sink, even when the copy
            // throws.
            fileSystem.sink(path).buffer().use { sink ->
                channel.toInputStream().source().use { sink.writeAll(it) }
            }
        }
    }

    override fun close() {
        // Cancelling the channel stops the transfer of any body bytes not yet read.
        channel.cancel()
    }
}
